/*
 * Suspend callback that runs a shop view model product search with the current key.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.ShopViewModel
import kotlinx.coroutines.CoroutineScope

class SearchKeyAction(
    private val shopViewModel: ShopViewModel,
    private val searchKey: MutableState<*>,

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty key skips the search; the value must be a String.
        if ((searchKey.value as String).length > 0) {
            shopViewModel.searchProducts(searchKey = searchKey.value as String)
        }
    }
}
