package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.RequestSuccess
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.viewModel.LoadOrderContinuation
import com.evdedor.watertest.viewModel.OrderViewModel

suspend fun PostCreateOrderEffect(
    orderViewModel: OrderViewModel,
    postCreateOrder: State<RequestState<out Any>>,
    orderId: MutableIntState
) {
    if (postCreateOrder.value is RequestSuccess) {
        val orderList = postCreateOrder.value.value as List<OrderInfo>?
        val order = orderList?.firstOrNull()
        // A missing or empty list resets orderId to 0, which also stops the follow-up request
        // below.
        orderId.intValue = order?.order_id ?: 0

        if (orderId.intValue != 0) {
            // Uses the id just stored, so it only runs for the first order in this response.
            orderViewModel.launchRequest(
                orderViewModel.cancelledOrders,
                LoadOrderContinuation(orderViewModel, orderId.intValue, null)
            )
        }
    }
}
