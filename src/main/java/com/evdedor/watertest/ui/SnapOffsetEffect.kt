/*
 * Moves the offset to the given value at once, cancelling any running animation.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable

suspend fun SnapOffsetEffect(offsetX: Animatable<Float, *>, clampedOffset: Float) {
    offsetX.snapTo(clampedOffset)
}
