/*
 * Suspends the caller while the given Animatable tweens from its current value back to 0f over 200
 * milliseconds.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class AnimateOffsetJob(
    private val offsetX: Animatable<Float, AnimationVector1D>,
) {
    /**
     * Returns once animateTo has finished.
     */
    suspend fun run() {
        // Animate the offset back to zero
        offsetX.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 200)
        )
    }
}
