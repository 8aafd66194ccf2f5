/*
 * Hands the call from orderDetailCall, with an order_id parameter, to
 * BaseRepository.executeWithCurrentUser on the order list view model's repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.orderDetailCall

class OrderByIdCoroutine(
    private val viewModel: OrderListViewModel,
    private val orderId: Int // This is the key identifier for the order.
) {
    suspend operator fun invoke() = run {

        // The parameter map holds strings, so order 42 is sent as "42".
        val idStr = orderId.toString()
        BaseRepository.executeWithCurrentUser(
            viewModel.repository, viewModel.repository,
                additionalParams = mapOf("order_id" to idStr),
                apiCall = viewModel.repository.orderDetailCall()
            )
    }
}
