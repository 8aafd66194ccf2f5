package com.evdedor.watertest.viewModel

class RefreshProductsCoroutine(private val viewModel: ShopViewModel) {
    /**
     * Sends no request data; only the refreshProductsCall block is passed.
     */
    suspend operator fun invoke() =
        viewModel.repository
            .executeEncryptedNetworkCall(
                block = viewModel.repository::refreshProductsCall
            )
}
