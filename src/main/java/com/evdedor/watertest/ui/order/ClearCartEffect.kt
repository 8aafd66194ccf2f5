package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.RequestSuccess
import com.evdedor.watertest.viewModel.ShopViewModel

suspend fun ClearCartEffect(
    shopViewModel: ShopViewModel,
    clearCartState: State<RequestState<out Any>>,
    oneClickMsg: MutableState<String>
) {
    // Only a successful clear reloads the cart and clears the one-click message; other states
    // leave both untouched.
    if (clearCartState.value is RequestSuccess) {
        shopViewModel.loadData()
        oneClickMsg.value = ""
    }
}
