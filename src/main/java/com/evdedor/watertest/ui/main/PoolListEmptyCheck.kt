package com.evdedor.watertest.ui.main

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.viewModel.PoolListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the pool detection list when its paging state holds no items.
 */
internal suspend fun CoroutineScope.poolListEmptyCheck(
    poolViewModel: PoolListViewModel,
    pagingPoolDetectionState: State<PageState>
) {
    val poolState = pagingPoolDetectionState.value
    // Reads the state once. An empty list, including one never loaded, calls
    // getSyncIntervalMs(true); any items skip it.
    if (poolState.items.isEmpty()) {
        poolViewModel.getSyncIntervalMs(true)
    }
}
