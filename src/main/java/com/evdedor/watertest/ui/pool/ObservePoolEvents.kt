/*
 * Reloads all view model data for every event emitted on EventBus.
 */
package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.viewModel.PoolListViewModel

suspend fun ObservePoolEvents(
    poolViewModel: PoolListViewModel,
) {
    EventBus.events.collect {
        poolViewModel.reloadAll()
    }
}
