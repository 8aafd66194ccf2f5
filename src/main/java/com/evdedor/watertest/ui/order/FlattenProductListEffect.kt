/*
 * Turns a successful cart result, which is a list of shops, into one flat list holding all their
 * products in shop order. Any other state leaves productList as it was.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.ShopInfo

suspend fun FlattenProductListEffect(
    userCartListState: State<Result>,
    productList: MutableState<List<Any>>
) {
    if (userCartListState.value is SuccessState) {
        // A null result is treated as an empty list, so productList becomes empty. Shops with 2
        // and 3 products give a list of 5.
        val plainList = mutableListOf<Any>()
        (userCartListState.value.value as List<ShopInfo>? ?: emptyList()).forEach { shop ->
            plainList.addAll(shop.product_list)
        }
        productList.value = plainList
    }
}
