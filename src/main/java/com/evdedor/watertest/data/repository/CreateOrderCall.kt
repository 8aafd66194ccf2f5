package com.evdedor.watertest.data.repository

/** 创建订单 */
fun OrderRepository.createOrderCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.createOrder(data)
}
