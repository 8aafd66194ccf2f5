package com.evdedor.watertest.viewModel

import androidx.compose.foundation.g0_2
import com.evdedor.watertest.data.repository.MessageRequest

class FetchMessageAction(
    private val viewModel: InboxViewModel,
    private val messageId: Int,
) : suspend () -> Any?  {
    override suspend fun invoke(): Any? = with(viewModel){
        // messageId is sent as its decimal string under message_id, through inboxRepository.
        inboxRepository.executeEncryptedNetworkCall(inboxRepository, g0_2.r("message_id", messageId.toString()), MessageRequest(inboxRepository, null))
    }
}
