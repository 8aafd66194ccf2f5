package com.evdedor.watertest.data.repository

/** 获取订单详情 */
fun PageRepository.orderDetailCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getOrderDetail(data)
}
