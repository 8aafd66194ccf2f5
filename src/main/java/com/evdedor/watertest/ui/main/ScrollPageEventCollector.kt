package com.evdedor.watertest.ui.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState
import kotlinx.coroutines.CoroutineScope

/**
 * Collects scroll positions of a LazyListState and hands them to a
 * PageScrollCollector, which reports page events for the list.
 */
internal suspend fun CoroutineScope.scrollPageEventCollector(
    listState: LazyListState,
    pageState: PageState,
    pageEvent: (PageState) -> Unit
) {
    // Same as listPageEventCollector but passes 0 instead of 2. collect never returns normally, so
    // nothing after it runs until cancellation.
    snapshotFlow { listState.firstVisibleItemIndex }
        .collect(PageScrollCollector(pageState, pageEvent, 0))
}
