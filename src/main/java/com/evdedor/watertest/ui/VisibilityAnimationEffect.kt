/*
 * Moves alpha, and translateY when slideFromBottom is set, to the end values for the requested
 * visibility. The values are animated over fadeDurationMs when enableAnimation is true and snapped
 * otherwise. Each animateTo suspends until done, so the slide starts only after the fade ends
 * rather than alongside it.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Visible targets alpha 1 and translateY 0; hidden targets alpha 0 and translateY 1. The offset
 * moves only when slideFromBottom is true.
 */
suspend fun VisibilityAnimationEffect(
    isVisible: Boolean,
    enableAnimation: Boolean,
    alpha: Animatable<Float, *>,
    slideFromBottom: Boolean,
    translateY: Animatable<Float, *>
) {
    // Used for both the fade and the slide, so a full animated transition takes about 600 ms.
    val fadeDurationMs = 300
    if (isVisible) {
        if (enableAnimation) {
            // If the calling coroutine is cancelled during the fade, the slide step never runs.
            alpha.animateTo(1f, tween(durationMillis = fadeDurationMs))
            if (slideFromBottom) {
                translateY.animateTo(0f, tween(durationMillis = fadeDurationMs, easing = FastOutSlowInEasing))
            }
        } else {
            alpha.snapTo(1f)
            if (slideFromBottom) translateY.snapTo(0f)
        }
    } else {
        if (enableAnimation) {
            alpha.animateTo(0f, tween(durationMillis = fadeDurationMs))
            if (slideFromBottom) {
                translateY.animateTo(1f, tween(durationMillis = fadeDurationMs, easing = FastOutSlowInEasing))
            }
        } else {
            alpha.snapTo(0f)
            if (slideFromBottom) translateY.snapTo(1f)
        }
    }
}
