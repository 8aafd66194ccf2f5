/*
 * Picks a title background mipmap from the pool's detection_pool_type, loads it through an image
 * request and publishes the result to shared state as a Compose ImageBitmap once this suspend call
 * finishes.
 */
package com.evdedor.watertest.ui.pool

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil.request.ImageRequest
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.stripe.android.ui.core.elements.n2_2

class PoolTitleBitmapLoader(
    private val poolInfo: PoolInfo,
    private val context: Context,
    private val imageBitmap: MutableState<ImageBitmap?>
) {
    suspend operator fun invoke() {
        // Types 1, 2 and 3 map to the clear, green and cloudy backgrounds. Any other value,
        // including 0 or a negative number, falls back to the clear one, the same as type 1.
        val imageRes = when (poolInfo.detection_pool_type) {
            1 -> {
                R.mipmap.bg_title_clear
            }

            2 -> {
                R.mipmap.bg_title_green
            }

            3 -> {
                R.mipmap.bg_title_cloudy
            }

            else -> {
                R.mipmap.bg_title_clear
            }
        }

        val request = ImageRequest.Builder(context)
            .data(imageRes)
            .build()
        val imageLoader = n2_2.Y(context)
        val result = imageLoader.execute(request)
        val drawable = result.drawable
        // Only a BitmapDrawable is converted; a null or other drawable leaves imageBitmap
        // unchanged, so the previous pool's title, or null, stays on screen.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            imageBitmap.value = bitmap.asImageBitmap()
        }
    }
}
