/*
 * Loads the bg_order_top_msg mipmap through a Coil ImageRequest and publishes it as an ImageBitmap
 * in imageBitmap state.
 */
package com.evdedor.watertest.ui.order

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil.request.ImageRequest
import com.evdedor.watertest.R
import com.stripe.android.ui.core.elements.n2_2
import kotlinx.coroutines.CoroutineScope

class LoadImageBitmapTask(
  private val context: Context,
  private val imageBitmap: MutableState<ImageBitmap?>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val request = ImageRequest.Builder(this.context).apply {
      data(R.mipmap.bg_order_top_msg)
    }.build()
    // execute suspends until the request finishes.
    val drawable = n2_2.Y(this.context)
      .execute(request)
      .drawable
    // Only a BitmapDrawable result is used; a null or other drawable leaves the state unchanged.
    if (drawable is BitmapDrawable) {
      this.imageBitmap.value = drawable.bitmap.asImageBitmap()
    }
  }
}
