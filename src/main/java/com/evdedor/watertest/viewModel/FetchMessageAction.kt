/*
 * Suspend call that sends a message detail request through BaseRepository.executeWithCurrentUser
 * on the inbox view model's repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.messageDetailCall

class FetchMessageAction(
    private val viewModel: InboxViewModel,
    private val messageId: Int,
) : suspend () -> Result  {
    override suspend fun invoke(): Result = with(viewModel){
        // message_id goes as a string; inboxRepository fills both repository arguments.
        BaseRepository.executeWithCurrentUser(inboxRepository, inboxRepository, mapOf("message_id" to messageId.toString()), inboxRepository.messageDetailCall())
    }
}
