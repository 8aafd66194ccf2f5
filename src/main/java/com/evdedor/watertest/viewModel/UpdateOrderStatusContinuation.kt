/*
 * Sends a new status code for one order, with both numbers converted to strings.
 */
package com.evdedor.watertest.viewModel

suspend fun OrderListViewModel.updateOrderStatusContinuation(order_id: Int, order_status: Int) =
    repository.updateOrderStatus( mapOf(
        "order_id" to order_id.toString(),
        "order_status" to order_status.toString(),
    ))
