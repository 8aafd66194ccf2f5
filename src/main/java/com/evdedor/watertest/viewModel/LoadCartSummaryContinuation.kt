/*
 * Fetches the cart summary from the shop view model's repository.
 */
package com.evdedor.watertest.viewModel

suspend fun ShopViewModel.loadCartSummaryContinuation() = repository.fetchCartSummary()
