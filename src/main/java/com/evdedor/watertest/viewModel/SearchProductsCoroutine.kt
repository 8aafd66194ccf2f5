/*
 * Fetches page 1 of products for a type and keywords, whatever page the search state holds.
 */
package com.evdedor.watertest.viewModel

class SearchProductsCoroutine(
    private val viewModel: ShopViewModel,
    private val productTypeId: Int,
    private val keywords: String
) {
    suspend operator fun invoke() =
        viewModel.repository.fetchProducts(1, productTypeId, keywords)
}
