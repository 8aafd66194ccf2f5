/*
 * When the edit-quantity request state is a success, this reloads the shop data and empties the
 * one-click message; any other state changes nothing.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.ShopViewModel

suspend fun EditCartNumEffect(
    shopViewModel: ShopViewModel,
    editCartNumState: State<Result>,
    oneClickMsg: MutableState<String>
) {
    // The state is only read, never reset, so each call repeats the reload while it stays a
    // success.
    if (editCartNumState.value is SuccessState) {
        shopViewModel.loadData()
        oneClickMsg.value = ""
    }
}
