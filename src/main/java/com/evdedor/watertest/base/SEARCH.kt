package com.evdedor.watertest.base

/**
 * 搜索关键词
 */
data class Search(
    val keyword: String,

    )
