/*
 * Pairs a float value a with a replaceable easing b; entries are equal when both match, and the
 * hash combines both.
 */
package androidx.compose.animation.core

import unnamed.ParcelAndBuilderUtils

class o0_2(
    @JvmField val a: Float,
    @JvmField var b: a0_2,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is o0_2) {
            if (other.a.equals(a) && other.b == b) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = ParcelAndBuilderUtils.hashIntCombine(0, a.hashCode() * 31, 31)
        return b.hashCode() + result
    }
}
