/*
 * Picks a title background from the pool's detection type and loads it through Coil into a Compose
 * image state, suspending until the load finishes.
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
import coil.Coil

suspend fun PoolImageLoader(poolInfo: PoolInfo, context: Context, imageBitmap: MutableState<ImageBitmap?>) {
    // Types 1 to 3 select distinct backgrounds; any other value, including 0, uses the clear one.
    val imageResource = when (poolInfo.detection_pool_type) {
        1 -> R.mipmap.bg_title_clear
        2 -> R.mipmap.bg_title_green
        3 -> R.mipmap.bg_title_cloudy
        else -> R.mipmap.bg_title_clear
    }
    // 实现加载 mipmap 资源的逻辑
    val originalBitmap = Coil.imageLoader(context).execute(
        ImageRequest.Builder(context).apply {
            data(imageResource)
        }.build()
    )
    val drawable = originalBitmap.drawable
    // Only a BitmapDrawable result is converted; any other drawable, or a null one from a failed
    // load, leaves the state unchanged.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        imageBitmap.value = bitmap.asImageBitmap()
    }
}
