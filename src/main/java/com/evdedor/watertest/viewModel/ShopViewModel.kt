/*
 * Keeps the shop screens' data as Result flows that start at IdleState, each paired with a
 * read-only view for collectors. Product search pages through PagingViewModel's startPaging with
 * searchState as its bookkeeping, while loadData collects the repository's cart list into
 * orderItems.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.IdleState
import com.evdedor.watertest.base.LoadType
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.ProductRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShopViewModel(
    context: BaseActivity
) : PagingViewModel() {
    /**
     * The extension functions in the sibling files call the network through this field, so it
     * cannot be made private.
     */
    val repository = ProductRepository(context)

    /**
     * Each mutable flow has a read-only twin sharing its value: write to the mutable one and hand
     * out the other.
     */
    val productItems = MutableStateFlow<Result>(IdleState)
    val productItemsFlow = productItems.asStateFlow()

    /**
     * Page bookkeeping for searchProducts, whose onLoadMore and hasMore decide whether another
     * page may be fetched.
     */
    val searchState = MutableStateFlow(PageState())
    val searchStateFlow = searchState.asStateFlow()

    val cartItems = MutableStateFlow<Result>(IdleState)
    val cartItemsFlow = cartItems.asStateFlow()

    val orderItems = MutableStateFlow<Result>(IdleState)
    val orderItemsFlow = orderItems.asStateFlow()

    val detailItems = MutableStateFlow<Result>(IdleState)
    val detailItemsFlow = detailItems.asStateFlow()

    val summaryItems = MutableStateFlow<Result>(IdleState)
    val summaryItemsFlow = summaryItems.asStateFlow()

    val detectionItems = MutableStateFlow<Result>(IdleState)
    val detectionItemsFlow = detectionItems.asStateFlow()

    val addressItems = MutableStateFlow<Result>(IdleState)
    val addressItemsFlow = addressItems.asStateFlow()

    val statusItems = MutableStateFlow<Result>(IdleState)
    val statusItemsFlow = statusItems.asStateFlow()

    val historyItems = MutableStateFlow<Result>(IdleState)
    val historyItemsFlow = historyItems.asStateFlow()

    // addShopCart, delShopCartProduct and editShopCartPnum answers (the product and cart screens)
    val addCartState = MutableStateFlow<Result>(IdleState)
    val shopCartState = MutableStateFlow<Result>(IdleState)
    val cartItemState = MutableStateFlow<Result>(IdleState)

    /**
     * A refresh always starts a REFRESH load. A non-refresh call asks for the next page only when
     * no load-more is running and hasMore is true, and otherwise does nothing, so repeated scroll
     * triggers cannot stack requests.
     */
    fun searchProducts(
        productTypeId: Int = 0,
        searchKey: String = "",
        refresh: Boolean = true
    ) {
        if (refresh) {
            // The filters are captured when the call object is built, so each load uses the
            // arguments of its own call.
            startPaging(searchState, LoadType.REFRESH, repositoryCall = SearchProductsCoroutine(this, productTypeId, searchKey)::invoke)
        } else if (!searchState.value.onLoadMore && searchState.value.hasMore) {
            startPaging(searchState, LoadType.LOAD_MORE, repositoryCall = LoadMoreSearchCoroutine(this, productTypeId, searchKey)::invoke)
        }
    }

    fun loadData() {
        collectRepositoryState(
            stateFlow = orderItems,
            repositoryCall = { repository.fetchCartList() },
        )
    }
}
