package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.RefreshStateContinuation
import kotlinx.coroutines.CoroutineScope

class PoolInitCoroutine(private val poolViewModel: PoolListViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The load is launched in the view model's scope; this block does not wait for it.
        poolViewModel.collectRepositoryState(poolViewModel.poolListState, RefreshStateContinuation(poolViewModel)::invoke)
    }

}
