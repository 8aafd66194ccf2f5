/*
 * Maps alpha's value by kind: kind 0 returns it rounded as a horizontal IntOffset, and any other
 * kind passes it to the receiver cast to GraphicsLayerScope and returns Unit.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.e_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AlphaOffsetLambda(val alpha: e_2<Float>, val kind: Int) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        // Example: with kind 0, a value of 3.6 gives IntOffset(4, 0).
        when (kind) {
            // 0：按动画值水平位移，其余：设置图层属性
            0 -> return IntOffset(alpha.d().roundToInt(), 0)
            else -> (receiver as GraphicsLayerScope).l(alpha.d())
        }
        return Unit
    }
}
