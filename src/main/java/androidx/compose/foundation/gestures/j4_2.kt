/*
 * Animates the offset in e down to zero, one frame at a time. a marks d as running and keeps
 * suspending in k with an h4_2 step built from this instance, the motion speed and onUpdate,
 * calling onFrame after each step. Its finally block resets b, c and d however the call ends.
 */
package androidx.compose.foundation.gestures

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class j4_2(animationSpec: androidx.compose.animation.core.o_2) {
    @JvmField
    var d = false

    @JvmField
    var e = 0f

    @JvmField
    val a: androidx.compose.animation.core.r2_2 = animationSpec.a(androidx.compose.animation.core.f_2.j)

    @JvmField
    var b = Long.MIN_VALUE

    @JvmField
    var c: androidx.compose.animation.core.q_2 = f

    suspend fun a(onUpdate: h_2, onFrame: i) {
        if (d) a0.b_2.c("animateToZero called while previous animation is running")

        // With no such context element the speed is 1; a speed of 0 leaves the loop after one
        // pass.
        val motionSpeed = coroutineContext[androidx.compose.ui.c_2.x]?.v() ?: 1f
        d = true

        try {
            while (!(abs(e) < 0.01f)) {
                androidx.compose.runtime.b_2.r(coroutineContext).k(h4_2(this, motionSpeed, onUpdate))
                onFrame.invoke()
                if (motionSpeed == 0f) break
            }

            // One more frame while the offset has not reached zero
            if (abs(e) != 0f) {
                androidx.compose.runtime.b_2.r(coroutineContext)
                    .k(androidx.compose.animation.core.m0_2(this, 11, onUpdate))
                onFrame.invoke()
            }
        } finally {
            b = Long.MIN_VALUE
            c = f
            d = false
        }
    }

    companion object {
        @JvmField
        val f = androidx.compose.animation.core.q_2(0f)
    }
}
