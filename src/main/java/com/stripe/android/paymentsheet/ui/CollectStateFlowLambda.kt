/*
 * Runs as a coroutine that collects owner.d with a t0_2 collector built from owner. f makes a
 * fresh copy through create and starts it, and invokeSuspend is the state machine that resumes at
 * label 1. Collection is not expected to end, so reaching the end throws.
 */
package com.stripe.android.paymentsheet.ui

import kotlin.coroutines.Continuation

class CollectStateFlowLambda(
    private val owner: f1,
    continuation: Continuation<*>?
) : ac.i(2, continuation), ic.e_2 {
    private var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return CollectStateFlowLambda(owner, continuation)
    }

    override fun f(firstArg: Any?, secondArg: Any?): Any? {
        (create(firstArg, secondArg as Continuation<*>) as CollectStateFlowLambda).invokeSuspend(vb.a0_2.a)
        return kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        // Label 0 is the first entry and label 1 the only valid resume point; any other value
        // throws IllegalStateException.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            u0.f_2.h(result)
        } else {
            u0.f_2.h(result)
            val flow = owner.d
            val collector = t0_2(owner, 3)
            // label is set before collecting so that a later resume lands in the label 1 branch
            // instead of subscribing again.
            this.label = 1
            if (flow.a(collector, this) === suspended) {
                return suspended
            }
        }
        // Collecting the flow never completes normally.
        throw androidx.fragment.app.y_2()
    }
}
