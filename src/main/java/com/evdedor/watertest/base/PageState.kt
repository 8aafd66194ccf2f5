package com.evdedor.watertest.base

/**
 * Replaced whole through copy, so each change is a new StateFlow value.
 */
data class PageState(
    val onRefresh: Boolean = false,//下拉刷新
    val onLoading: Boolean = false,//初次加载
    @JvmField val onLoadMore: Boolean = false,//加载更多
    @JvmField val hasMore: Boolean = true,//是否需要加载更多
    @JvmField val items: List<Any> = emptyList(), //分页数据
    val page: Int = 1, //当前页码
    val state: Result = IdleState, //页面状态
)
