package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.RequestSuccess
import com.evdedor.watertest.data.model.OrderInfo

suspend fun FeeInfoEffect(
    orderFreightPrice: State<RequestState<out Any>>,
    feeInfo: MutableState<OrderInfo>
) {
    if (orderFreightPrice.value is RequestSuccess) {
        val orderList = orderFreightPrice.value.value as List<OrderInfo>?
        val order = orderList?.firstOrNull() ?: OrderInfo()
        feeInfo.value = order
    }
}
