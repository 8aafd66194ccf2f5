package com.evdedor.watertest.data.repository

/** 获取商品类型列表 */
fun ProductRepository.productTypeListCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getProductTypeList(data)
}
