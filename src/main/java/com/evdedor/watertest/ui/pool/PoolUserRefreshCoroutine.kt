package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.ReloadDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import kotlin.coroutines.Continuation

class PoolUserRefreshCoroutine(
    @JvmField val userViewModel: UserProfileViewModel,
    continuation: Continuation<Any?>?
) : ac.i(2, continuation), ic.e_2 {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return PoolUserRefreshCoroutine(userViewModel, continuation as Continuation<Any?>)
    }

    /**
     * Each call builds a fresh instance and runs its body at once; the result of invokeSuspend is
     * ignored.
     */
    override fun f(o: Any?, o2: Any?): Any? {
        val coroutine = create(o as kotlinx.coroutines.y_2, o2 as Continuation<*>) as PoolUserRefreshCoroutine
        val unit = vb.a0_2.a
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Only label 0 is valid here; any other value means the coroutine was resumed before it
        // was started.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        u0.f_2.h(o)
        val viewModel = userViewModel
        viewModel.reloadData(viewModel.userState, ReloadDataContinuation(viewModel, null))
        return vb.a0_2.a
    }
}
