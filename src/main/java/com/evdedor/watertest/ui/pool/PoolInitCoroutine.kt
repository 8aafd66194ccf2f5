package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.RefreshStateContinuation
import kotlin.coroutines.Continuation

class PoolInitCoroutine(private val poolViewModel: PoolListViewModel, continuation: Continuation<*>?): ac.i(2, continuation), ic.e_2{

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return PoolInitCoroutine(poolViewModel, continuation)
    }

    /**
     * Each call builds a fresh coroutine and runs its body right away, returning unit whatever the
     * body produced.
     */
    override fun f(o: Any?, o2: Any?): Any? {
        val coroutine = create(o as kotlinx.coroutines.y_2, o2 as Continuation<*>) as PoolInitCoroutine
        coroutine.invokeSuspend(vb.a0_2.a)
        return vb.a0_2.a
    }

    override fun invokeSuspend(o: Any?): Any? {
        u0.f_2.h(o)
        // The result of loadInto is dropped, so this block never reports suspension.
        poolViewModel.loadInto(poolViewModel.poolListState, RefreshStateContinuation(poolViewModel, null))
        return vb.a0_2.a
    }

}
