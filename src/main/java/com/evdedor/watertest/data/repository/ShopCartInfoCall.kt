package com.evdedor.watertest.data.repository

/** 获取购物车信息 */
fun ProductRepository.shopCartInfoCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getUserShopCartInfo(data)
}
