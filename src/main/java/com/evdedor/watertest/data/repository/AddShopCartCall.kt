package com.evdedor.watertest.data.repository

/** 添加商品到购物车 */
fun ProductRepository.addShopCartCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.addShopCart(data)
}
