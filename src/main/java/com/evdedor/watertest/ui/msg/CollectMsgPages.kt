package com.evdedor.watertest.ui.msg

import androidx.compose.foundation.lazy.e0_2
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.ui.main.FirstVisibleItemIndex
import com.evdedor.watertest.ui.main.PageScrollCollector
import ic.c_2

suspend fun collectMsgPages(listState: e0_2, pageState: PageState, onEvent: c_2)  {
    // This suspends for as long as the collection runs. snapshotFlow emits only when the read
    // value changes.
    snapshotFlow(
        FirstVisibleItemIndex(listState, 2)
    ).collect (
        PageScrollCollector(pageState, onEvent, 3)
    )
}
