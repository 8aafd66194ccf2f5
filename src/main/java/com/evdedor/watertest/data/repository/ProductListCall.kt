package com.evdedor.watertest.data.repository

/** 获取商品列表 */
fun ProductRepository.productListCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getProductList(data)
}
