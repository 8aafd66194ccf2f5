/*
 * Suspend callback that builds scrollFlow from a FirstVisibleItemProvider over listState, then
 * hands it a PageScrollCollector holding pageState and pageEvent.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.foundation.lazy.grid.x_2
import androidx.compose.runtime.b_2
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.ui.main.FirstVisibleItemProvider
import com.evdedor.watertest.ui.main.PageScrollCollector
import kotlinx.coroutines.y_2

// 监听列表滚动状态并交给分页收集器处理
class ShopListCollectAction(
    private val listState: x_2,
    private val pageState: PageState,
    private val pageEvent: (Any?) -> Unit,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        // The 1 and 5 are passed through unchanged to the provider and collector.
        val scrollFlow = b_2.z(FirstVisibleItemProvider(listState, 1))
        scrollFlow.a(PageScrollCollector(pageState, pageEvent, 5))
    }
}
