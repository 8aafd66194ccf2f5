package androidx.compose.animation.core

import callbacks.OneArgAction
import common.NoResult
import kotlin.jvm.internal.Ref

class r1_2(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val c: Any?,
    @JvmField val d: k_2,
    @JvmField val e: u_2,
    @JvmField val k: p_2,
    @JvmField val n: Float,
    @JvmField val o: OneArgAction
) : OneArgAction {
    // Builds the state for the first frame, runs that frame and keeps the state in the holder.
    override fun invoke(frameTime: Any?): Any? {
        // The first frame time goes into two constructor positions, so both start equal.
        val frameTimeNanos = frameTime as Long
        val animation = d.d()
        val initial = d.h()
        val timeline = n_2(
            c,
            animation,
            e,
            frameTimeNanos,
            initial,
            frameTimeNanos,
            s1_2(1, k)
        )
        f_2.l(timeline, frameTimeNanos, n, d, k, o)
        // Stored only after the first frame has run; later frames read the state back from this
        // holder.
        a.element = timeline
        return NoResult.VALUE
    }
}
