/*
 * Feeds grid state into snapshotFlow through FirstVisibleItemProvider. It hands each value to
 * PageScrollCollector with pageState and pageEvent, and run suspends while collecting.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.lazy.grid.x_2
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState

class PagingEventCollector(
    private val listState: x_2,
    private val pageState: PageState,
    private val pageEvent: ic.c_2
) {
    suspend fun run() {
        snapshotFlow(FirstVisibleItemProvider(listState, 0))
            .collect(PageScrollCollector(pageState, pageEvent, 1))
    }
}
