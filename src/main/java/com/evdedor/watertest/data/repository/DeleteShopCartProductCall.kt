package com.evdedor.watertest.data.repository

/** 删除购物车中的商品 */
fun ProductRepository.deleteShopCartProductCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.deleteShopCartProduct(data)
}
