package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

/**
 * 获取购物车详情
 * @param shop_cart_id ID
 *
 * @return BatchCancelResPoJo
 */
suspend fun ShopViewModel.loadShopCartContinuation(shop_cart_id:Int): Result {
    // The id is sent as a decimal string under "shop_cart_id".
    return repository.fetchShopCart(mapOf("shop_cart_id" to shop_cart_id.toString()))
}
