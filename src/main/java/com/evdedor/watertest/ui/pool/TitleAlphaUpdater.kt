/*
 * Fades the title in as the top block scrolls up. Alpha is the fraction of initialTopBlockPosition
 * travelled, clamped to 0..1, so an initial position of 200 and a top of 50 give 0.75.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.core.math.MathUtils
import kotlin.math.abs

fun TitleAlphaUpdater(
    initialTopBlockPosition: Int, titleAlpha: MutableFloatState, topBlockTop: MutableIntState,
) {
    val newAlpha = MathUtils.clamp(
        (initialTopBlockPosition - topBlockTop.intValue).toFloat() / initialTopBlockPosition.toFloat(),
        0f, 1f
    )
    // Changes of 0.01 or less are skipped, which avoids needless state writes.
    if (abs(titleAlpha.floatValue - newAlpha) > 0.01f) {
        titleAlpha.floatValue = newAlpha
    }
}
