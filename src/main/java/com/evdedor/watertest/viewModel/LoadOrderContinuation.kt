/*
 * Fetches one order's details, sending its id as a string under order_id.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

/**
 * 获取订单详情
 *
 * @return OrderStatusResultPojo
 */
suspend fun OrderListViewModel.loadOrderContinuation(order_id: Int): Result {
    return repository.fetchOrder(mapOf("order_id" to order_id.toString()))
}
