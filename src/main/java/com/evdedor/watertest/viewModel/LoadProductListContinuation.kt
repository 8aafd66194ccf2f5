/*
 * Fetches the product list from the shop view model's repository.
 */
package com.evdedor.watertest.viewModel

suspend fun ShopViewModel.loadProductListContinuation() = repository.fetchProductList()
