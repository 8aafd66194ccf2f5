/*
 * Eases the offset back to zero over 200 ms, using tween's default easing.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

suspend fun ResetOffsetAnimation(offsetX: Animatable<Float, *>) {
    offsetX.animateTo(0f, tween(durationMillis = 200))
}
