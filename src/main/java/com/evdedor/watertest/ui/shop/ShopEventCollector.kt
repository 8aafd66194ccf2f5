package com.evdedor.watertest.ui.shop

import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The product screen's EventBus events. The cart's count sends a RefreshEvent once the cart has
 * loaded (a logged-in user's): the user's pools are then loaded, and the screen keeps the default
 * one (SelectDefaultPoolAction), whose address the pay screen starts from.
 */
class ShopEventCollector(
    private val shopViewModel: ShopViewModel,
    private val poolViewModel: PoolListViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is RefreshEvent) {
            poolViewModel.reloadAll()
        }
    }
}
