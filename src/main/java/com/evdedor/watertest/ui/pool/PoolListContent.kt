/*
 * Builds the content of a lazy list: one header item showing the pool info, followed by one item
 * per entry of poolList. The returned lambda must be called with a LazyListScope, or the cast
 * throws.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.main.ItemKeySelector
import com.evdedor.watertest.ui.order.OrderItemContent

fun PoolListContent(poolList: List<PoolInfo?>,
                    onPoolClick: ((Any?) -> Unit)?,
                    poolInfo: PoolInfo,
                    editingState: MutableState<Boolean>,
                    scrollState: MutableState<Boolean>,
                    selectedIndex: MutableState<Int?>,
                    onAction: PoolInfo?.(Any?) -> Unit): (Any?) -> Any {

    return { it2 ->
        (it2 as LazyListScope).item(
            content = {
                PoolInfoContent(
                    onPoolClick = onPoolClick,
                    poolInfo = poolInfo,
                    editingState = editingState,
                    scrollState = scrollState,
                    selectedIndex = selectedIndex
                )
            }
        )
        // Keys come from keySelector for each entry, and Compose requires them to be unique across
        // the list; the header item has no key, and isFirst is true only at index 0.
        val keySelector = ItemKeySelector(3)
        it2.items(
            count = poolList.size,
            key = { keySelector(poolList[it]) },
            itemContent = {
                OrderItemContent(
                    order = poolList[it],
                    onAction = onAction,
                    isFirst = it == 0
                )
            }
        )
    }
}
