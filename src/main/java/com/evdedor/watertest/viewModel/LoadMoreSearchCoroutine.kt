/*
 * Fetches products for the given type and keywords from the page after the one the search state
 * holds.
 */
package com.evdedor.watertest.viewModel

class LoadMoreSearchCoroutine(
    private val viewModel: ShopViewModel,
    private val productTypeId: Int,
    private val keywords: String
) {
    suspend operator fun invoke() = run {
        // If the search state holds page 3, the repository is asked for page 4.
        val nextPage = viewModel.searchState.value.page + 1
        viewModel.repository.fetchProducts(nextPage, productTypeId, keywords)
    }

}
