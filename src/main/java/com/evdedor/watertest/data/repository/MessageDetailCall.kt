package com.evdedor.watertest.data.repository

/** 获取消息详情 */
fun InboxRepository.messageDetailCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    service.getMessageDetail(data)
}
