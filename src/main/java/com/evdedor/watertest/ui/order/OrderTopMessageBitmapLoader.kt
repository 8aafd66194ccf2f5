/*
 * Loads the order screen's top-message mipmap through an image request and publishes it to shared
 * state as a Compose ImageBitmap, which composables can only read once this suspend call has
 * finished.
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

class OrderTopMessageBitmapLoader(
    private val context: Context,
    private val imageBitmap: MutableState<ImageBitmap?>
) {
    suspend operator fun invoke() {
        val request = ImageRequest.Builder(context)
            .data(R.mipmap.bg_order_top_msg)
            .build()
        val imageLoader = n2_2.Y(context)
        val result = imageLoader.execute(request)
        val drawable = result.drawable
        // Only a BitmapDrawable is converted; a null or other drawable leaves imageBitmap at its
        // previous value, for example still null on the first load.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            imageBitmap.value = bitmap.asImageBitmap()
        }
    }
}
