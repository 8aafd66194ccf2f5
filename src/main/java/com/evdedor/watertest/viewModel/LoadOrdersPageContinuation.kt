/*
 * Fetches page 1 of the order list from the repository.
 */
package com.evdedor.watertest.viewModel

suspend fun OrderListViewModel.loadOrdersPageContinuation() = repository.fetchPage(1)
