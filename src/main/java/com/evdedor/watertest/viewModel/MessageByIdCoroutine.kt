/*
 * Hands the call from deleteUserPoolCall to BaseRepository.executeWithCurrentUser on the inbox
 * repository, with the message id sent as the string parameter message_id.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.deleteUserPoolCall

class MessageByIdCoroutine(
    private val viewModel: InboxViewModel,
    private val messageId: Int
) {
    suspend operator fun invoke() =
        BaseRepository.executeWithCurrentUser(
            viewModel.inboxRepository, viewModel.inboxRepository,
                additionalParams = mapOf("message_id" to messageId.toString()),
                apiCall = viewModel.inboxRepository.deleteUserPoolCall()
            )
}
