package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

// Every kind stores the measured height in the state.
class SizeChangeHandler(private val state: MutableFloatState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    /**
     * The height is stored in pixels as a float, and the width is not kept.
     */
    override fun invoke(it: LayoutCoordinates) {
        state.floatValue = it.size.height.toFloat()
    }
}
