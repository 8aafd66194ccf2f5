/*
 * Turns how far the top block has moved up from its starting position into a title opacity between
 * 0 and 1, writing it to shared state only on changes above 0.01.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlin.math.abs

class TitleAlphaCoroutine(
    private val initialTopBlockPosition: Int,
    private val titleAlpha: MutableFloatState,
    private val topBlockTop: MutableIntState
) {
    operator fun invoke() {
        // Example: a start of 400 and a current top of 100 give (400-100)/400 = 0.75; a top of
        // -100 gives 1.25, which is clamped to 1 on the next line.
        val visibleRatio =
            (initialTopBlockPosition - this.topBlockTop.intValue).toFloat() / initialTopBlockPosition
        val alpha = visibleRatio.coerceIn(0f, 1f)
        // Only update when the change is noticeable
        if (abs(titleAlpha.floatValue - alpha) > 0.01f) {
            titleAlpha.floatValue = alpha
        }
    }
}
