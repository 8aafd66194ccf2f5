package com.evdedor.watertest.viewModel

class ProductByIdCoroutine(
    private val viewModel: ShopViewModel,
    private val productId: Int
) {
    suspend operator fun invoke() = run {
        // The id is sent as a string under the key product_id.
        val idStr = productId.toString()
        viewModel.repository
            .executeEncryptedNetworkCall(
                data = mapOf("product_id" to idStr),
                block = viewModel.repository::productByIdCall
            )
    }

}
