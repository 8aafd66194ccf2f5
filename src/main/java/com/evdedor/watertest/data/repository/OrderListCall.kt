package com.evdedor.watertest.data.repository

/** 获取订单列表 */
fun PageRepository.orderListCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getOrderList(data)
}
