/*
 * Asks the pool view model to load pools, passing true, each time the effect runs.
 */
package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.PoolListViewModel
import kotlinx.coroutines.CoroutineScope

class PoolViewModelEffect(private val poolViewModel: PoolListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        poolViewModel.loadPools(true)
    }
}
