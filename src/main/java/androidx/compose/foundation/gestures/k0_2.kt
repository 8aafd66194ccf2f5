/*
 * Runs a drag gesture detector as a suspending lambda over a pointer input scope. create stores
 * its receiver in scope, and invokeSuspend hands the callbacks and node.y to a c0_2 handler that
 * a1_2.c runs on the pointer node. If a CancellationException comes up, either while starting or
 * on resume, s.a is sent to node.C before the exception is dealt with.
 */
package androidx.compose.foundation.gestures

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class k0_2(
    private val pointerNode: androidx.compose.ui.input.pointer.y_2,
    private val node: q0_2,
    private val onDragStart: ic.f_2,
    private val onDragEnd: ic.c_2,
    private val onDragCancel: ic.a_2,
    private val shouldAwaitTouchSlop: ic.a_2,
    private val onDrag: ic.e_2,
    continuation: Continuation<*>?
) : ac.i(2, continuation), ic.e_2 {
    /**
     * The receiver from create; the resume path and the cancellation path both read it back, so it
     * is stored again before the label moves to 1.
     */
    private var scope: Any? = null
    var label = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        val coroutine = k0_2(pointerNode, node, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop, onDrag,
            continuation)
        coroutine.scope = o
        return coroutine
    }

    override fun f(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as k0_2).invokeSuspend(vb.a0_2.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val unit = vb.a0_2.a
        val pointerInputScope: kotlinx.coroutines.y_2
        val exception: CancellationException
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The stored receiver is read before the result is checked, because a cancellation
            // carried in the result still takes the path at the end.
            pointerInputScope = scope as kotlinx.coroutines.y_2
            try {
                u0.f_2.h(o)
                return unit
            } catch (e: CancellationException) {
                exception = e
            }
        } else {
            u0.f_2.h(o)
            pointerInputScope = scope as kotlinx.coroutines.y_2
            try {
                val inputNode = pointerNode
                val velocityTracker = node.y
                val dragStart = onDragStart
                val dragEnd = onDragEnd
                val dragCancel = onDragCancel
                val awaitTouchSlop = shouldAwaitTouchSlop
                val drag = onDrag
                scope = pointerInputScope
                this.label = 1
                val touchSlop = g0_2.a
                // A fresh holder made for each run and passed into the handler.
                val flag = kotlin.jvm.internal.u_2()
                val result = a1_2.c(
                    inputNode,
                    c0_2(awaitTouchSlop, flag, velocityTracker, dragStart, drag, dragCancel, dragEnd, null),
                    this
                )
                // Only a suspended result from a1_2.c is passed up; any other result ends the run
                // with unit.
                if ((if (result !== suspended) unit else result) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: CancellationException) {
                exception = e
            }
        }
        // On cancellation the drag channel is told, and the exception only escapes once the scope is no longer active
        node.C?.m(s.a)
        if (!kotlinx.coroutines.a0_2.s(pointerInputScope)) {
            throw exception
        }
        return unit
    }
}
