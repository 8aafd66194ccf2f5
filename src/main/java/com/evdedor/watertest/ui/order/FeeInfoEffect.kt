/*
 * Copies the first OrderInfo from a successful freight-price result into feeInfo. Any other state
 * leaves feeInfo unchanged.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.OrderInfo

suspend fun FeeInfoEffect(
    orderFreightPrice: State<Result>,
    feeInfo: MutableState<OrderInfo>
) {
    if (orderFreightPrice.value is SuccessState) {
        val orderList = orderFreightPrice.value.value as List<OrderInfo>?
        val order = orderList?.firstOrNull() ?: OrderInfo()
        feeInfo.value = order
    }
}
