package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * One main-thread handler, created on the first schedule or unschedule call and shared by all
 * kind-0 callbacks.
 */
val defaultLazy: Lazy<Handler> = lazy(MainHandlerHolder.instance)

// The drawable's intrinsic size, or Size.Unspecified when it has none
fun Drawable.intrinsicSizeOrUnspecified(): Size =
  if (intrinsicWidth >= 0 && intrinsicHeight >= 0) Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat()) else Size.Unspecified

// Lazy way to get a main handler that lazy init only when we actually need it
class MainHandlerHolder : () -> Handler {

  override fun invoke() = Handler(Looper.getMainLooper())

  companion object {
    val instance = MainHandlerHolder()
  }
}
