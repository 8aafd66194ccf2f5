/*
 * Adapts an Android Drawable into a Compose Painter that draws it at the draw size. When
 * remembered, the lazily built callback is attached and any animation starts; when forgotten or
 * abandoned, the animation stops and the callback is detached. While attached, each invalidation
 * bumps invalidateCount, which onDraw reads, so Compose redraws.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
  val invalidateCount: MutableState<Int> = mutableStateOf(0)

  val intrinsicSizeState: MutableState<Size> = mutableStateOf(drawable.intrinsicSizeOrUnspecified())

  val callback by lazy(DrawableCallbackFactory(this))

  init {
    // Bounds start at the intrinsic size only when both sides are known; otherwise only onDraw
    // sets them.
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
  }

  override fun applyAlpha(alpha: Float): Boolean {
    // Compose alpha runs from 0 to 1, so 0.5 gives 127.5, rounded to 128.
    drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    drawable.colorFilter = colorFilter?.asAndroidColorFilter()
    return true
  }

  override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
    // 0 and 1 are the platform's LTR and RTL values, and the drawable's boolean answer is returned
    // as this method's result.
    return drawable.setLayoutDirection(
      when (layoutDirection) {
        LayoutDirection.Ltr -> 0
        LayoutDirection.Rtl -> 1
      }
    )
  }

  override fun onForgotten() {
    onAbandoned()
  }

  override fun onAbandoned() {
    if (drawable is Animatable) {
      drawable.stop()
    }
    drawable.setVisible(false, false)
    drawable.callback = null
  }

  override fun onRemembered() {
    // The callback is set before starting, so the first animation frames already reach the
    // painter.
    drawable.callback = callback
    drawable.setVisible(true, true)
    if (drawable is Animatable) {
      drawable.start()
    }
  }

  override val intrinsicSize: Size
    get() = intrinsicSizeState.value

  override fun DrawScope.onDraw() {
    drawIntoCanvas { canvas ->
      // This is read here in case the drawable invalidates.
      invalidateCount.value

      val width = size.width.roundToInt()
      val height = size.height.roundToInt()

      // Bounds follow the draw size on each draw and replace those set in init, so a 99.6 x 40.2
      // area gives 100 x 40.
      drawable.setBounds(0, 0, width, height)

      try {
        // Restoring in finally keeps canvas changes the drawable makes from outlasting this draw,
        // even if draw throws.
        canvas.save()
        drawable.draw(canvas.nativeCanvas)
      } finally {
        canvas.restore()
      }
    }
  }
}
