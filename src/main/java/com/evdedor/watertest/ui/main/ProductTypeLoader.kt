/*
 * Turns a mutable type id into a product search call: an id of 5 calls searchProducts(5), while 0
 * picks the argument-free overload.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableIntState
import com.evdedor.watertest.viewModel.ShopViewModel

/** 按所选商品分类搜索商品；分类为 -1 时不加载，为 0 时使用默认参数。 */
suspend fun loadProductType(
    shopViewModel: ShopViewModel,
    productTypeId: MutableIntState
) {
    if (productTypeId.intValue == -1) return
    if (productTypeId.intValue != 0) {
        shopViewModel.searchProducts(productTypeId.intValue)
    } else {
        shopViewModel.searchProducts()
    }
}
