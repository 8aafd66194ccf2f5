package com.evdedor.watertest.data.repository

/** 获取未读消息数量 */
fun InboxRepository.messageUnreadCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    service.getMessageUnread(data)
}
