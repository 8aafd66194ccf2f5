/*
 * Holds the search history as a state flow, filled by parsing the JSON string array stored through
 * AppHolder under shop_search_key.
 */
package com.evdedor.watertest.data.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import util.AppHolder

object SearchHistoryManager {
    // 搜索历史记录
    @JvmField
    val searchHistoryState = MutableStateFlow<List<String>>(emptyList())
    val searchHistoryEvents = searchHistoryState.asStateFlow()

    @JvmStatic
    fun loadSearchHistory(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        // 提取 AppHolder 调用的 JSON 字符串
        val jsonString = AppHolder.get("shop_search_key", "[]") as String

        // 直接用 Gson 解析
        val searchHistoryListData: List<String> = Gson().fromJson(jsonString, type)
        // Publishes the parsed list to collectors of searchHistoryEvents; with the "[]" fallback
        // passed to AppHolder.get, the list comes out empty.
        searchHistoryState.value =  searchHistoryListData

        return searchHistoryState.value
    }
}
