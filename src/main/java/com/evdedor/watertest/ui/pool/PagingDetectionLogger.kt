/*
 * Logs "no more data" only when hasMore is false and onLoadMore is true at the same moment.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import util.AppHolder

/**
 * 分页加载检测报告没有更多数据时记录日志
 */
suspend fun PagingDetectionLogger(
    pagingPoolDetectionState: State<PageState>,
) {
    if (!pagingPoolDetectionState.value.hasMore && pagingPoolDetectionState.value.onLoadMore) AppHolder.log("no more data")
}
