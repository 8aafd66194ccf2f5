/*
 * Sums product_num across every product of every shop in a successful cart result and writes the
 * total into cartCount; any non-success state keeps the last count.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.ShopInfo

/** 购物车数量统计挂起体。 */
suspend fun collectCartCount(userCartListState: State<Result>, cartCount: MutableIntState) {
    if (userCartListState.value is SuccessState) {
        // Reset before summing so repeated runs don't add onto the old total; a null cart list
        // leaves the count at 0.
        cartCount.intValue = 0
        @Suppress("UNCHECKED_CAST")
        val userCartList = userCartListState.value.value as List<ShopInfo>? ?: emptyList()
        userCartList.forEach { shop ->
            shop.product_list.forEach { product ->
                cartCount.intValue = cartCount.intValue + product.product_num
            }
        }
    }
}
