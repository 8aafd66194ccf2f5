/*
 * Moves animY in an endless linear loop toward the bottom edge of the image below the container,
 * once both heights are known.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

suspend fun TopBlockAnimator(animY: Animatable<Float, AnimationVector1D>, durationMs: Int,
                             containerHeight: MutableFloatState, imageHeight: MutableFloatState) {
    // Returns without animating until both heights are measured and positive.
    if (containerHeight.floatValue <= 0f || imageHeight.floatValue <= 0f) return
    val topLayerStartY = containerHeight.floatValue
    val topLayerEndY = topLayerStartY + imageHeight.floatValue
    // With infiniteRepeatable this call never completes on its own and suspends until the
    // coroutine is cancelled; each Restart cycle jumps back to the value animY had when called. A
    // container of 400 and an image of 300 give a target of 700.
    animY.animateTo(
        targetValue = topLayerEndY,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = durationMs,
                easing = LinearEasing
            ), RepeatMode.Restart
        )
    )
}
