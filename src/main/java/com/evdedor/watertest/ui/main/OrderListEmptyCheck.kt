/*
 * Calls getSyncIntervalMs(true) on the order view model only when the paging state holds no items;
 * a non-empty list is left untouched.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.viewModel.OrderListViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.orderListEmptyCheck(
    orderViewModel: OrderListViewModel,
    pagingOrderListState: State<PageState>
) {
    // The State is read once here, so later changes to it are not observed by this call.
    val currentState = pagingOrderListState.value
    if (currentState.items.isEmpty()) {
        orderViewModel.getSyncIntervalMs(true)
    }
}
