/*
 * Reads an order id from the launching intent's "KEY1" extra into shared Compose state and, only
 * when it is non-zero, starts collecting the view model's orders with an OrderByIdCoroutine bound
 * to that id.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import com.evdedor.watertest.viewModel.OrderByIdCoroutine
import com.evdedor.watertest.viewModel.OrderListViewModel

class LoadOrderIdCoroutine(
    private val activity: Activity,
    private val orderViewModel: OrderListViewModel,
    private val orderId: MutableIntState
) {
    operator fun invoke() {
        orderId.intValue = activity.intent.getIntExtra("KEY1", 0)
        // 0 is both the default for a missing extra and the skip value, so an id of 0 never starts
        // collection, although orderId is still set to 0.
        if (orderId.intValue == 0) {
            return
        }
        orderViewModel.collectRepositoryState(
            orderViewModel.orders,
            OrderByIdCoroutine(orderViewModel, orderId.intValue)::invoke
        )
    }
}
