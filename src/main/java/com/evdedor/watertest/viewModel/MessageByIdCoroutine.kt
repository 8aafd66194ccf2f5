package com.evdedor.watertest.viewModel

class MessageByIdCoroutine(
    private val viewModel: InboxViewModel,
    private val messageId: Int
) {
    /**
     * The message id is sent as a string under message_id in the encrypted request.
     */
    suspend operator fun invoke() =
        viewModel.inboxRepository
            .executeEncryptedNetworkCall(
                data = mapOf("message_id" to messageId.toString()),
                block = viewModel.inboxRepository::messageByIdCall
            )
}
