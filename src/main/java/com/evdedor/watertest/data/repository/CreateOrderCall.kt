package com.evdedor.watertest.data.repository

/** 创建订单 */
fun PageRepository.createOrderCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.createOrder(data)
}
