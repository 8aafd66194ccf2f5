/*
 * Fetches the inbox page after the one held in the view model's inbox state.
 */
package com.evdedor.watertest.viewModel

class LoadMoreInboxCoroutine(private val viewModel: InboxViewModel) {
    suspend operator fun invoke() = run {
        val page = viewModel.inboxFlow.value.page + 1
        viewModel.inboxRepository.fetchPage(page)
    }
}
