package com.evdedor.watertest.data.repository

/** 获取购物车状态 */
fun ProductRepository.shopCartStatusCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getUserShopCartStatus(data)
}
