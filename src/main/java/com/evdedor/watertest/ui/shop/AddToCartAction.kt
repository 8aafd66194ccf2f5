package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.ShopViewModel
import kotlinx.coroutines.y_2
import m4.a_2

class AddToCartAction(
    private val shopViewModel: ShopViewModel,
    private val addCartState: f3_2<*>,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        val result = addCartState.value as Result<*>
        if (result is SuccessState<*>) {
            // Runs only on SuccessState. The message comes before loadData reloads, and any other
            // state does nothing.
            a_2.h("Added Successfully")
            shopViewModel.loadData()
        }
    }
}
