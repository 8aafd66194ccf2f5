/*
 * Builds a call that passes its string argument to deleteUserPool and ignores the map.
 */
package com.evdedor.watertest.data.repository

fun InboxRepository.deleteUserPoolCall(): suspend (String, Map<String, String>) -> Any? = { data, _ ->
    service.deleteUserPool(data)
}
