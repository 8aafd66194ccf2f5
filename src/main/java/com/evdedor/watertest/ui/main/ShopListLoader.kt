/*
 * Runs three steps in order: an initial search only when no items are shown yet, then collection
 * of the view model's product state through RefreshProductsCoroutine, then loadData for logged-in
 * users only.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.viewModel.RefreshProductsCoroutine
import com.evdedor.watertest.viewModel.ShopViewModel

/** 商品列表加载协程体：列表为空时搜索商品，并在已登录时加载数据。 */
suspend fun loadShopList(
    shopViewModel: ShopViewModel,
    pagingShopListState: State<PageState>
) {
    if (pagingShopListState.value.items.isEmpty()) {
        shopViewModel.searchProducts()
    }
    shopViewModel.collectRepositoryState(shopViewModel.productItems, RefreshProductsCoroutine(shopViewModel)::invoke)
    if (UserManager.isLoggedIn()) shopViewModel.loadData()
}
