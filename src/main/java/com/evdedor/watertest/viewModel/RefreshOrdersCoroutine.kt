package com.evdedor.watertest.viewModel

class RefreshOrdersCoroutine(private val viewModel: OrderListViewModel) {
    /**
     * Sends no request data, unlike the by-id order lookup.
     */
    suspend operator fun invoke() =
        viewModel.repository
            .executeEncryptedNetworkCall(
                block = viewModel.repository::refreshOrdersCall
            )
}
