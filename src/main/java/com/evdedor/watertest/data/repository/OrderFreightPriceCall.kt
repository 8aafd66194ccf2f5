package com.evdedor.watertest.data.repository

/** 获取订单运费信息 */
fun PageRepository.orderFreightPriceCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    api.getOrderFreightPrice(data)
}
