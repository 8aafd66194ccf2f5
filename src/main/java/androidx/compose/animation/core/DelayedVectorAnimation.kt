/*
 * Delays the wrapped animation a by c. The duration grows by c, and play times below c give the
 * initial value and the initial velocity. Later times are shifted back by c before being passed to
 * a.
 */
package androidx.compose.animation.core

class p1_2(@JvmField val a: r2_2, @JvmField val c: Long) : r2_2 {

    override fun b(): Boolean {
        return a.b()
    }

    override fun e(
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): Long {
        return a.e(initialValue, targetValue, initialVelocity) + c
    }

    override fun equals(other: Any?): Boolean {
        return if (other is p1_2) {
            other.c == c && other.a == a
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        return c.hashCode() + result
    }

    override fun i(
        playTimeNanos: Long,
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): u_2 {
        return if (playTimeNanos < c) {
            initialVelocity
        } else {
            // With c = 100 and a play time of 250, a is queried at 150.
            a.i(playTimeNanos - c, initialValue, targetValue, initialVelocity)
        }
    }

    override fun q(
        playTimeNanos: Long,
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): u_2 {
        return if (playTimeNanos < c) {
            initialValue
        } else {
            a.q(playTimeNanos - c, initialValue, targetValue, initialVelocity)
        }
    }
}
