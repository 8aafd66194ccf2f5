/*
 * Animates the offset to a target over 250 ms with fast-out-slow-in easing, suspending until the
 * animation settles.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun AnimateOffsetToEffect(offsetX: Animatable<Float, *>, targetOffset: Float) {
    offsetX.animateTo(
        targetValue = targetOffset,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        )
    )
}
