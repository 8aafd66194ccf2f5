/*
 * Crops a captured photo to the rectangle drawn on screen and starts an AI reading of the pool
 * test card. An instance is itself the photo callback: it reads screen size and crop from shared
 * Compose state, updates the idle, preview and loading state, then hands the work to
 * GenerateAiReport on a background thread. Nothing happens when no crop rectangle is set.
 */
package com.evdedor.watertest.ui.pool

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import util.AppHolder
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PoolImageCropAction(private val analysisType: CardType,
                          private val screenSize: MutableState<Pair<Int, Int>?>,
                          private val cropRect: MutableState<CropRect?>,
                          private val isIdle: MutableState<Boolean>,
                          private val croppedBitmap: MutableState<Bitmap?>,
                          private val isLoading: MutableState<Boolean>,
                          private val poolId: String,
                          private val onResult: (Any?) -> Unit): (Any?) -> Unit {
    /**
     * The argument must be a Bitmap; any other value makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val originalBitmap = p1 as Bitmap
        // Falls back to the full display size when the screen has not been measured yet.
        val actualScreenSize = screenSize.value ?: run {
            val displayMetrics = AppHolder.app.resources.displayMetrics
            Pair(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            )
        }
        cropRect.value?.let { crop ->
            // Map the on-screen crop rectangle into bitmap pixel coordinates
            val imageSize = ImageFitTransform(
                actualScreenSize.first,
                actualScreenSize.second,
                originalBitmap.width,
                originalBitmap.height
            )
            // Screen coordinates are shifted by the fit offset and then divided by the scale; with
            // offsetX 10, scale 2 and crop.left 90, cropLeft is (90 + 10) / 2 = 50.
            val cropLeft = (crop.left + imageSize.offsetX) / imageSize.scale
            val cropTop = (crop.top + imageSize.offsetY) / imageSize.scale
            val cropRight = (crop.left + crop.width + imageSize.offsetX) / imageSize.scale
            val cropBottom = (crop.top + crop.height + imageSize.offsetY) / imageSize.scale
            // min and max keep the edges ordered even for a rectangle with negative size, and the
            // results are clamped to the bitmap, so a left edge of -3.5 becomes 0 and a right edge
            // past the width becomes the width.
            val adjustedLeft = maxOf(0f, min(cropLeft, cropRight)).toInt()
            val adjustedTop = maxOf(0f, min(cropTop, cropBottom)).toInt()
            val adjustedRight = min(originalBitmap.width.toFloat(), maxOf(cropLeft, cropRight))
                .toInt()
            val adjustedBottom = min(originalBitmap.height.toFloat(), maxOf(cropTop, cropBottom))
                .toInt()
            // If clamping leaves a width or height of zero, createBitmap throws
            // IllegalArgumentException.
            val width = adjustedRight - adjustedLeft
            val height = adjustedBottom - adjustedTop
            val croppedBitmap1 = Bitmap.createBitmap(
                originalBitmap,
                adjustedLeft,
                adjustedTop,
                width,
                height
            )

            // Each card type gets its own prompt, in Chinese, naming the readings printed on that
            // card and the JSON layout the answer should use.
            val analysisPrompt = when(analysisType) {
                CardType.TS -> {
                    "识别图中的TCL,TH,FCL(Br),CyA,AlK,pH和对应位置的值(右侧)，并按照如下格式输出{\"TCL\": \"\",\"TH\": \"\"" +
                            "\"FCL(Br)\": \"\",\"CyA\": \"\",\"AlK\": \"\",\"pH\": \"\"}"
                }

                CardType.CC -> {
                    "识别图中的TH,pH,TA,FCL(Br),TCL,CYA和对应位置的值(上边)，并按照如下格式输出：{\"TH\": \"\",\"pH\": \"\"" +
                            "\"TA\": \"\",\"FCL(Br)\": \"\",\"TCL\": \"\",\"CYA\": \"\"}"
                }

                CardType.RS -> {
                    "识别图中的CYA,TCL,FCL,BR,ALK,pH,TH和对应位置的值(右边)，并按照如下格式输出：{\"CYA\": \"\",\"TCL\": \"\"" +
                            "\"FCL\": \"\",\"BR\": \"\",\"ALK\": \"\",\"pH\": \"\",\"TH\": \"\"}"
                }
            }

            // State is set before the launch, so the UI switches to the cropped preview and the
            // loading indicator at once.
            isIdle.value = false
            croppedBitmap.value = croppedBitmap1
            isLoading.value = true

            // The launch runs on Dispatchers.IO in a new scope, so invoke returns without waiting
            // for the report.
            CoroutineScope(Dispatchers.IO).launch {
                GenerateAiReport(
                    poolId, onResult, originalBitmap,
                    analysisPrompt, isLoading,
                )
            }
        }
        return Unit
    }
}
