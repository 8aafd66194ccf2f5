/*
 * Waits 1500 milliseconds as a coroutine and then runs the callback stored in field a of
 * processingState. f builds a fresh copy via create and returns whatever invokeSuspend returns, so
 * the caller gets COROUTINE_SUSPENDED while the delay is pending.
 */
package com.stripe.android.paymentsheet.ui

import com.stripe.android.paymentsheet.state.h1_2
import kotlin.coroutines.Continuation

class ProcessingDelayLambda(
    private val processingState: h1_2,
    continuation: Continuation<*>?
) : ac.i(2, continuation), ic.e_2 {
    private var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return ProcessingDelayLambda(processingState, continuation)
    }

    override fun f(firstArg: Any?, secondArg: Any?): Any? {
        return (create(firstArg, secondArg as Continuation<*>) as ProcessingDelayLambda).invokeSuspend(vb.a0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            u0.f_2.h(result)
        } else {
            u0.f_2.h(result)
            // Label 1 is recorded before suspending, so the resume skips the delay and goes
            // straight to the callback. processingState must be an e1, or the cast after the delay
            // throws ClassCastException.
            this.label = 1
            if (kotlinx.coroutines.a0_2.i(1500L, this) === suspended) {
                return suspended
            }
        }
        (processingState as com.stripe.android.paymentsheet.state.e1).a.invoke()
        return vb.a0_2.a
    }
}
