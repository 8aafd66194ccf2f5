/*
 * Drag callback that acts only while swipeEnabled is true. It adds each drag amount to the offset,
 * keeps the result between minus maxSwipeOffset and zero, snaps to it, then consumes the pointer
 * change. runBlocking makes the snap finish before the change is consumed.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.runBlocking

class SwipeDragHandler(
    val offsetX: Animatable<Float, *>,
    val maxSwipeOffset: Float,
    val swipeEnabled: MutableState<Boolean>
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        if (swipeEnabled.value) {
            // E.g. with max 60, offset -30 and drag -50 give -60, and drag +40 gives 0; a negative
            // maxSwipeOffset makes coerceIn throw.
            val newOffset = (offsetX.value + dragAmount)
                .coerceIn(-maxSwipeOffset, 0f)
            runBlocking {
                offsetX.snapTo(newOffset)
            }
            change.consume()
        }
    }
}
