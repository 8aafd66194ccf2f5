/*
 * Logs a note when the paged message state reports that no more data remains.
 */
package com.evdedor.watertest.ui.msg

import androidx.compose.runtime.State
import com.evdedor.watertest.base.PageState
import util.AppHolder

// 是否有更多数据
fun pagingEndCheck(pagingMsgListState: State<PageState>)  {
    if (!pagingMsgListState.value.hasMore) {
        AppHolder.log("no more data")
    }
}
