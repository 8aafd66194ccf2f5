package com.evdedor.watertest.ui.msg

import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.PageState
import utils.logInfo

// 是否有更多数据
fun pagingEndCheck(pagingMsgListState: f3_2<PageState>)  {
    // This only logs the end of paging and changes no state.
    if (!pagingMsgListState.value.hasMore) {
        "no more data".logInfo()
    }
}
