package androidx.compose.animation.core

/**
 * Runs the animation built from [a] only after the delay [b] has passed.
 */
class o1_2(
    a: c0_2,
    @JvmField val b: Long
) : o_2 {

    @JvmField
    val a: o_2 = a

    override fun a(converter: q2_2): r2_2 {
        val animation = a.a(converter)
        // The inner animation is built first and then wrapped, so its timeline is shifted by the
        // delay b.
        return p1_2(animation, b)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is o1_2) {
            other.b == b && other.a == a
        } else false
    }

    /**
     * Hashes both fields that equals compares.
     */
    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        return b.hashCode() + result
    }
}
