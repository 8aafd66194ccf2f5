/*
 * Fetches the order page after state's current one, so page 2 follows 1.
 */
package com.evdedor.watertest.viewModel

suspend fun OrderListViewModel.loadNextOrdersPageContinuation() = repository.fetchPage(state.value.page + 1)
