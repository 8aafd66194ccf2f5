package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.PoolTypeContinuation
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine that loads data for the current pool type through the view model's product state.
 */
internal class PoolTypeSyncCoroutine(
    private val poolViewModel: PoolListViewModel,
    private val poolTypeDelegate: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The type is read once when the coroutine starts. A later change to the state does not
        // affect this load.
        val poolType =poolTypeDelegate.value
        poolViewModel.collectRepositoryState(
            poolViewModel.productState,
            PoolTypeContinuation(poolViewModel, poolType, null)
        )
    }
}
