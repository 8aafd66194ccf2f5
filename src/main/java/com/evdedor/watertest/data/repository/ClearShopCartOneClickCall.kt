package com.evdedor.watertest.data.repository

/** 清空一键购购物车中的商品 */
fun ProductRepository.clearShopCartOneClickCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.clearShopCartOneClick(data)
}
