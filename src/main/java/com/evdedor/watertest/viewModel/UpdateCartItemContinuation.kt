package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

/**
 * 修改购物车数量
 * @param shop_cart_id 购物车id
 * @param product_num 数量
 *
 * @return ProductPoJo?
 */
suspend fun ShopViewModel.updateCartItemContinuation(shop_cart_id: Int, product_num: Int): Result {
    // The quantity is forwarded as-is. Zero or negative values are not rejected here.
    return repository.updateCartItemReq(  mapOf(
        "shop_cart_id" to shop_cart_id.toString(),
        "product_num" to product_num.toString(),
    ))
}
