package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.ResultStateP
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.PoolListViewModel
import kotlin.coroutines.Continuation

class PoolDefaultAddressCoroutine(
    @JvmField val poolViewModel: PoolListViewModel,
    @JvmField val postSetUserPoolDefaultStateDelegate: f3_2,
    continuation: Continuation<Any?>?
) : ac.i(2, continuation), ic.e_2 {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return PoolDefaultAddressCoroutine(
            poolViewModel,
            postSetUserPoolDefaultStateDelegate,
            continuation as Continuation<Any?>
        )
    }

    override fun f(o: Any?, o2: Any?): Any? {
        val coroutine = create(o as kotlinx.coroutines.y_2, o2 as Continuation<*>) as PoolDefaultAddressCoroutine
        val unit = vb.a0_2.a
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        u0.f_2.h(o)
        // Any value that is not a RequestState throws ClassCastException.
        val value = postSetUserPoolDefaultStateDelegate.value as RequestState
        // Only SuccessState shows the message, reloads the pools and resets profileState; any
        // other state leaves everything unchanged.
        if (value is SuccessState) {
            m4.a_2.h("OK\uff0cthis address has been set as the default address.")
            poolViewModel.reloadAll()
            val profileState = poolViewModel.profileState
            // profileState is set back to ResultStateP after reloadAll has been started.
            profileState.m(null, ResultStateP)
        }
        return vb.a0_2.a
    }
}
