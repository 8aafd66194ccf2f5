package com.evdedor.watertest.viewModel

class RefreshInboxCoroutine(private val viewModel: InboxViewModel) {
    /**
     * Uses the same encrypted call path as other requests but sends no request data.
     */
    suspend operator fun invoke() =
        viewModel.inboxRepository
            .executeEncryptedNetworkCall(
                block = viewModel.inboxRepository::refreshInboxCall
            )
}
