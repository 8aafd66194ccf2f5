package com.evdedor.watertest.viewModel

class FetchFirstPageAction(
    private val viewModel: InboxViewModel,
) : suspend () -> Any?  {
    override suspend fun invoke(): Any? = with(viewModel){
        // Always asks for page 1, whatever page the view model holds.
        inboxRepository.fetchPage(1)
    }
}
