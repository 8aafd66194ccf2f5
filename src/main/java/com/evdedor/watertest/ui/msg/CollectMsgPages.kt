/*
 * Watches the message list's scroll position through a snapshot flow and passes each emitted value
 * to a PageScrollCollector bound to the page state and event callback.
 */
package com.evdedor.watertest.ui.msg

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.ui.main.FirstVisibleItemIndex
import com.evdedor.watertest.ui.main.PageScrollCollector

/**
 * Suspends for as long as collection runs, so call it from a coroutine scoped to the screen.
 */
suspend fun collectMsgPages(listState: LazyListState, pageState: PageState, onEvent: (Any?) -> Unit)  {
    snapshotFlow(
        FirstVisibleItemIndex(listState, 2)
    ).collect (
        PageScrollCollector(pageState, onEvent, 3)
    )
}
