package com.evdedor.watertest.data.repository

/** 一键购添加到购物车 */
fun ProductRepository.addShopCartOneClickCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.addShopCartOneClick(data)
}
