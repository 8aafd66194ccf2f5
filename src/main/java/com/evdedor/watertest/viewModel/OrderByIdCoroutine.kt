package com.evdedor.watertest.viewModel

class OrderByIdCoroutine(
    private val viewModel: OrderListViewModel,
    private val orderId: Int // This is the key identifier for the order.
) {
    suspend operator fun invoke() = run {

        // The order id is sent as a string under the key order_id.
        val idStr = orderId.toString()
        viewModel.repository
            .executeEncryptedNetworkCall(
                data = mapOf("order_id" to idStr),
                block = viewModel.repository::orderByIdCall
            )
    }
}
