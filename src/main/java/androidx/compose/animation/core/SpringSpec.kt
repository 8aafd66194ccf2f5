/*
 * Describes a spring by damping ratio, stiffness and an optional visibility threshold, and builds
 * a b3_2 animation from them. The threshold is converted with the given converter's a function, or
 * with the fixed converter f_2.j in f, while a null threshold stays null. Equality and the hash
 * use all three values.
 */
package androidx.compose.animation.core

import androidx.compose.animation.b3_2
import unnamed.ParcelAndBuilderUtils

class SpringSpec<T>(
    val dampingRatio: Float,
    val stiffness: Float,
    val visibilityThreshold: T?
) : c0_2 {

    /**
     * Fixes the damping ratio at 1 and the stiffness at 1500.
     */
    constructor(visibilityThreshold: T?) : this(1f, 1500f, visibilityThreshold)

    override fun a(converter: q2_2): r2_2 {
        val threshold = visibilityThreshold
        val transform = if (threshold == null) null else converter.a.invoke(threshold) as u_2?
        return b3_2(dampingRatio, stiffness, transform)
    }

    override fun equals(other: Any?): Boolean {
        return other is SpringSpec<*> &&
            other.dampingRatio == dampingRatio &&
            other.stiffness == stiffness &&
            other.visibilityThreshold == visibilityThreshold
    }

    override fun f(): u2_2 {
        val converter = f_2.j
        val threshold = visibilityThreshold
        val transform = if (threshold == null) null else converter.a.invoke(threshold) as u_2?
        return b3_2(dampingRatio, stiffness, transform)
    }

    override fun hashCode(): Int {
        val result = (visibilityThreshold?.hashCode() ?: 0) * 31
        val combined = ParcelAndBuilderUtils.hashFloatCombine(dampingRatio, result, 31)
        return stiffness.hashCode() + combined
    }
}
