/*
 * Sends an add-to-cart request through the shop view model's repository, passing both ids and the
 * count in one string map.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

/**
 * 添加购物车
 * @param product_id
 * @param product_specs_id 规格id
 * @param product_num
 */
suspend fun ShopViewModel.addToCartContinuation(
    product_id: Int,
    product_specs_id: Int,
    product_num: Int,
): Result {
    // Each Int is sent as its decimal string, so 3 becomes "3".
    return repository.addToCart(
        mapOf(
            "product_id" to product_id.toString(),
            "product_specs_id" to product_specs_id.toString(),
            "product_num" to product_num.toString(),
        )
    )
}
