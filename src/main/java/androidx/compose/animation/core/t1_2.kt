package androidx.compose.animation.core

import callbacks.OneArgAction
import common.NoResult
import kotlin.jvm.internal.Ref

class t1_2(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val c: Float,
    @JvmField val d: k_2,
    @JvmField val e: p_2,
    @JvmField val k: OneArgAction
) : OneArgAction {
    // Runs a later frame on the state stored in the holder.
    override fun invoke(frameTime: Any?): Any? {
        val frameTimeNanos = frameTime as Long
        // The holder must already contain an n_2 from the first frame, otherwise this cast throws.
        f_2.l(a.element as n_2, frameTimeNanos, c, d, e, k)
        return NoResult.VALUE
    }
}
