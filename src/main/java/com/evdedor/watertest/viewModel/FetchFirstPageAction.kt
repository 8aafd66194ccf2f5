/*
 * Suspend call returning the inbox view model repository's result for page 1.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

class FetchFirstPageAction(
    private val viewModel: InboxViewModel,
) : suspend () -> Result  {
    override suspend fun invoke(): Result = with(viewModel){
        inboxRepository.fetchPage(1)
    }
}
