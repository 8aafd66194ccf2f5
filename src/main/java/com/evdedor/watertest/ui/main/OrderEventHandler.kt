package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.DelRefreshOrderList
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.viewModel.OrderListViewModel

/**
 * The Orders tab's EventBus events (moved from the R8-merged lambda class b0/r0_2.kt, case 5): d is
 * the OrderListViewModel, c the id of the order last removed. A re-login (ClearEvent) empties the
 * list, back reloads it, an order deleted from its detail screen (DelRefreshOrderList) leaves it.
 */
class OrderEventHandler(
    @JvmField val d: Any?,
    @JvmField val c: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val viewModel = d as OrderListViewModel
        val refreshId = c as MutableState<Int>
        val event = p1 as Event

        when (event) {
            is ClearEvent -> {
                viewModel.state.value = PageState()
            }

            is BackEvent -> {
                // Returning to this screen reloads the list.
                viewModel.load(true)
            }

            is DelRefreshOrderList -> {
                val info = event.orderInfo
                // An order_id of 0 counts as no order and is ignored.
                if (info.order_id != 0) {
                    // refreshId is set first, and removeOrder gets the same id from it.
                    refreshId.value = info.order_id
                    viewModel.removeOrder(refreshId.value)
                }
            }
        }
        Unit
    }
}
