/*
 * Feeds each change of a lazy list's first visible item index into a PageScrollCollector built
 * with 2, which reports page events.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.listPageEventCollector(
    listState: LazyListState,
    pageState: PageState,
    onEvent: (PageState) -> Unit
) {
    // snapshotFlow emits only when the index changes, and collect suspends until the calling
    // coroutine is cancelled.
    snapshotFlow { listState.firstVisibleItemIndex }
        .collect(PageScrollCollector(pageState, onEvent, 2))
}
