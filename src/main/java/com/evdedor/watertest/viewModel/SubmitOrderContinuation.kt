/*
 * Submits an order by packing the customer's name and address into a string map sent through the
 * repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

import com.evdedor.watertest.data.model.OrderInfo

/**
 * 提交订单
 * @param orderInfo 姓名、姓氏、地址、城市、州、邮编
 * @param detection_id 检测单ID，为0时不提交
 *
 * @return SubmitOrderResultPojo
 */
suspend fun OrderListViewModel.submitOrderContinuation(
    orderInfo: OrderInfo, detection_id: Int): Result {
    with(orderInfo){
        // hashMapOf gives a mutable map, which the apply block needs in order to add a key.
        return repository.submitOrder(
            hashMapOf(
                "user_first_name" to user_first_name,
                "user_last_name" to user_last_name,
                "order_address_line" to order_address_line,
                "order_city" to order_city,
                "order_state" to order_state,
                "order_postcode" to order_postcode,
            ).apply {
                // With detection_id 0 the map holds six keys, and with 12 it gains a seventh,
                // "12".
                if (detection_id != 0) put("detection_id", detection_id.toString())
            }
        )
    }

}
