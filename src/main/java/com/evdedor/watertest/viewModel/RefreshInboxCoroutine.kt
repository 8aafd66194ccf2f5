/*
 * Passes the call from messageUnreadCall to BaseRepository.executeWithCurrentUser on the inbox
 * repository, with no extra parameters; loadUnreadCount publishes the result to the user state.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.messageUnreadCall

class RefreshInboxCoroutine(private val viewModel: InboxViewModel) {
    suspend operator fun invoke() =
        BaseRepository.executeWithCurrentUser(
            viewModel.inboxRepository, viewModel.inboxRepository,
                apiCall = viewModel.inboxRepository.messageUnreadCall()
            )
}
