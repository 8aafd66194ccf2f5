package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.RequestSuccess
import com.evdedor.watertest.data.model.ShopInfo

suspend fun FlattenProductListEffect(
    userCartListState: State<RequestState<out Any>>,
    productList: MutableState<List<Any>>
) {
    if (userCartListState.value is RequestSuccess) {
        // Joins every shop's product_list into one list, in shop order. A null result gives an
        // empty list, clearing productList.
        val plainList = mutableListOf<Any>()
        (userCartListState.value.value as List<ShopInfo>? ?: emptyList()).forEach { shop ->
            plainList.addAll(shop.product_list)
        }
        productList.value = plainList
    }
}
