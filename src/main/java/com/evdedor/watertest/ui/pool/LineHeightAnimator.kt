/*
 * Once both sizes are positive, runs an endless linear animation that moves a line's Y offset
 * toward the container height plus the line height over 3 seconds per cycle.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

class LineHeightAnimator(
    private val animY: Animatable<Float, AnimationVector1D>,
    private val containerHeight: MutableFloatState,
    private val lineHeight: MutableFloatState
) {

    suspend operator fun invoke() {
        // If either size is zero or negative, the call returns without touching animY, so a later
        // call is needed once both sizes are positive.
        if (containerHeight.floatValue <= 0f || lineHeight.floatValue <= 0f) {
            return
        }
        // Example: a container of 600 and a line of 4 give a target of 604. Each cycle restarts
        // from the value animY held when this call began, and animateTo stays suspended until the
        // coroutine is cancelled.
        animY.animateTo(
            targetValue = containerHeight.floatValue + lineHeight.floatValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
