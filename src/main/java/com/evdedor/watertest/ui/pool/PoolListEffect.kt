/*
 * Watches the list's scroll position and hands each change to page-level handling. snapshotFlow
 * re-reads the value built from listState whenever the snapshot state it reads changes, and it
 * emits only distinct results. Each result goes to a collector holding the page state and the
 * event callback.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.ui.main.FirstVisibleItemIndex
import com.evdedor.watertest.ui.main.PageScrollCollector
import kotlinx.coroutines.CoroutineScope

class PoolListEffect(
    private val listState: LazyListState,
    private val pageState: PageState,
    private val pageEvent: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the calling coroutine is cancelled, so this effect runs for the
        // life of that coroutine.
        snapshotFlow(FirstVisibleItemIndex(listState, 3)).collect(
            PageScrollCollector(pageState, pageEvent, 4)
        )
    }
}
