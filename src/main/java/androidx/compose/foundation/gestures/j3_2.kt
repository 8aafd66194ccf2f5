/*
 * Wraps a call to a press callback as a restartable suspending lambda. create builds a fresh copy
 * holding the callback, press scope and down event, and f starts that copy with a unit result.
 * invokeSuspend sets the label to 1 before the call, so a later resume only returns unit.
 */
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class j3_2(
    private val onPress: ic.f_2,
    private val pressScope: x1_2,
    private val down: androidx.compose.ui.input.pointer.v_2,
    continuation: Continuation<*>?
) : ac.i(2, continuation), ic.e_2 {
    var label = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return j3_2(onPress, pressScope, down, continuation)
    }

    override fun f(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as j3_2).invokeSuspend(vb.a0_2.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // A label other than 0 or 1 is rejected, since the state machine only has those
                // two states.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            u0.f_2.h(o)
        } else {
            u0.f_2.h(o)
            this.label = 1
            // Hands the press position of the down event to the press callback
            if (onPress.a(pressScope, u0.b_2(down.c), this) === suspended) {
                return suspended
            }
        }
        return vb.a0_2.a
    }
}
