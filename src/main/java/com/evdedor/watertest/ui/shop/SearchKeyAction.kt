package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.d1_2
import com.evdedor.watertest.viewModel.ShopViewModel
import kotlinx.coroutines.y_2

class SearchKeyAction(
    private val shopViewModel: ShopViewModel,
    private val searchKey: d1_2<*>,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        // An empty key starts no search, but a key of only spaces still does.
        if ((searchKey.value as String).length > 0) {
            shopViewModel.searchProducts(searchKey = searchKey.value as String)
        }
    }
}
