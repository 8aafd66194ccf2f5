package com.evdedor.watertest.ui.main

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.SuccessState
import util.AppHolder

/** 分页加载结束提示：无更多数据时显示一条消息。 */
suspend fun observePagingEnd(pagingShopListState: State<PageState>) {
    // Shown only when a load-more attempt finds no further pages: a load-more's success moves the
    // page past 1 (a refresh sets it back), as onLoadMore is cleared in that same update.
    if (!pagingShopListState.value.hasMore && pagingShopListState.value.page > 1) {
        // A failed load-more shows no message.
        if (pagingShopListState.value.state is SuccessState) {
            AppHolder.showMessage("no more data")
        }
    }
}
