package com.evdedor.watertest.ui.login

import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.RefreshStateContinuation
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine that initializes the pool list by starting the view model's refresh
 * on its pool list state.
 */
internal class PoolsInitCoroutine(
    private val poolViewModel: PoolListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until collectRepositoryState returns, with results going into
        // poolListState.
        poolViewModel.collectRepositoryState(poolViewModel.poolListState, RefreshStateContinuation(poolViewModel, null)
        )
    }
}
