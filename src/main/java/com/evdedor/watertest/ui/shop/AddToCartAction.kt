/*
 * Suspend callback that, when the add-to-cart state holds a SuccessState, shows a confirmation and
 * reloads the shop view model's data.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.ShopViewModel
import kotlinx.coroutines.CoroutineScope
import util.AppHolder

class AddToCartAction(
    private val shopViewModel: ShopViewModel,
    private val addCartState: State<*>,

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the state holds anything but a Result.
        val result = addCartState.value as Result
        if (result is SuccessState) {
            AppHolder.showMessage("Added Successfully")
            shopViewModel.loadData()
        }
    }
}
