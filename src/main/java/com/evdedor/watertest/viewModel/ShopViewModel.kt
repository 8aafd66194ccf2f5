package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.LoadType
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.base.ResultStateP
import com.evdedor.watertest.data.repository.ProductRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Backs the shop screens. Each result has a writable flow for updates and a read-only view for
 * observers.
 */
class ShopViewModel(
    context: BaseActivity
) : PagingViewModel() {
    /**
     * The repository is built from the activity this ViewModel was created with.
     */
    val repository = ProductRepository(context)

    val productItems = MutableStateFlow<ResultStateP<ProductListPoJo?>>(ResultStateP.Idle)
    val productItemsFlow = productItems.asStateFlow()

    val searchState = MutableStateFlow(PageState<ProductListPoJo>())
    val searchStateFlow = searchState.asStateFlow()

    val cartItems = MutableStateFlow<ResultStateP<CartPoJo?>>(ResultStateP.Idle)
    val cartItemsFlow = cartItems.asStateFlow()

    val orderItems = MutableStateFlow<ResultStateP<CartPoJo?>>(ResultStateP.Idle)
    val orderItemsFlow = orderItems.asStateFlow()

    val detailItems = MutableStateFlow<ResultStateP<ShopDetailPoJo?>>(ResultStateP.Idle)
    val detailItemsFlow = detailItems.asStateFlow()

    val summaryItems = MutableStateFlow<ResultStateP<CartPoJo?>>(ResultStateP.Idle)
    val summaryItemsFlow = summaryItems.asStateFlow()

    val detectionItems = MutableStateFlow<ResultStateP<DetectionPoJo?>>(ResultStateP.Idle)
    val detectionItemsFlow = detectionItems.asStateFlow()

    val addressItems = MutableStateFlow<ResultStateP<CartPoJo?>>(ResultStateP.Idle)
    val addressItemsFlow = addressItems.asStateFlow()

    val statusItems = MutableStateFlow<ResultStateP<CartPoJo?>>(ResultStateP.Idle)
    val statusItemsFlow = statusItems.asStateFlow()

    val historyItems = MutableStateFlow<ResultStateP<HistoryOrderPoJo?>>(ResultStateP.Idle)
    val historyItemsFlow = historyItems.asStateFlow()

    fun searchProducts(
        page: Int = 0,
        keywords: String = "",
        refresh: Boolean = true
    ) {
        // A refresh always starts a new load. Load-more runs only when no load-more is in flight
        // and more pages remain, so repeated scroll triggers don't overlap.
        if (refresh) {
            startPaging(searchState, LoadType.REFRESH) {
                // The caller supplies the page number. Nothing here advances it.
                repository.fetchProductPage(page, keywords = keywords)
            }
        } else if (!searchState.value.onLoadMore && searchState.value.hasMore) {
            startPaging(searchState, LoadType.LOAD_MORE) {
                repository.fetchProductPage(page, keywords = keywords)
            }
        }
    }

    fun loadData() {
        // Cart list results are published on orderItems.
        collectRepositoryState(
            _state = orderItems,
            repositoryFlow = { repository.fetchCartList() },
        )
    }
}
