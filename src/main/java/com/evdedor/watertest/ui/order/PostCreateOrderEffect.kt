/*
 * Stores the id of the order returned by a successful create-order request in orderId. If that id
 * is non-zero, it hands cancelledOrders and an order-loading lambda to the view model.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.loadOrderContinuation

suspend fun PostCreateOrderEffect(
    orderViewModel: OrderListViewModel,
    postCreateOrder: State<Result>,
    orderId: MutableIntState
) {
    if (postCreateOrder.value is SuccessState) {
        val orderList = postCreateOrder.value.value as List<OrderInfo>?
        val order = orderList?.firstOrNull()
        // A null list, an empty list or a null order_id all yield 0, which skips loading.
        orderId.intValue = order?.order_id ?: 0

        if (orderId.intValue != 0) {
            // The id is copied into a local so the lambda keeps this value even if orderId is
            // changed later.
            val id = orderId.intValue
            orderViewModel.collectRepositoryState(
                orderViewModel.cancelledOrders
            ) { orderViewModel.loadOrderContinuation(id) }
        }
    }
}
