/*
 * Draws one lazy-list row from a shared list of mixed items, picking the pool or order layout by
 * variant; every row's click action writes to the same expanded and selection states owned by the
 * caller.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.ScreenComposables
import com.evdedor.watertest.ui.order.OrderStateAction
import theme.DividerColor

/**
 * Renders one row of a lazy list. Variants 0 and 1 show a PoolInfo row
 * followed by a spacer, variant 2 shows an OrderInfo row followed by a divider.
 */
internal class PoolOrderItemRenderer(
    private val items: List<Any>,
    private val expandedState: MutableState<Int>,
    private val selectionState: MutableState<Int>,
    private val onItemClick: (Int) -> Unit,
    private val variant: Int = 2
) {

    /**
     * Declared on LazyItemScope so it can only be called inside a lazy list item block; index must
     * be valid for items.
     */
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Any variant other than 0 or 1, not just 2, falls through to the order layout.
        when (variant) {
            0 -> PoolItem(index, 0)
            // Variant 1 still draws a pool row but passes click variant 2 to PoolItemClickAction,
            // while variant 0 passes 0.
            1 -> PoolItem(index, 2)
            else -> OrderItem(index)
        }
    }

    @Composable
    private fun PoolItem(index: Int, clickVariant: Int) {
        // Throws ClassCastException if the element at index is not a PoolInfo, so the items list
        // must match the chosen variant.
        val info = items[index] as PoolInfo
        Column(modifier = Modifier.fillMaxWidth()) {
            // Keyed on info, so the click action is reused across recompositions and rebuilt only
            // when this row's item changes.
            val onClick = remember(info) {
                PoolItemClickAction(info, expandedState, selectionState, clickVariant)
            }
            ScreenComposables.DefaultDialogContent(
                cornerRadius = 8.dp,
                onClick = onClick,
                content = {
                    PoolInfoCard(
                        onClick = onItemClick,
                        poolInfo = info,
                        index = index
                    )
                }
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
        }
    }

    @Composable
    private fun OrderItem(index: Int) {
        val info = items[index] as OrderInfo
        // The fixed 111dp height equals the 110dp image height plus the 1dp divider below it.
        Column(modifier = Modifier.fillMaxWidth().height(111.dp)) {
            val onClick = remember(info) {
                OrderStateAction(info, expandedState, selectionState, 2)
            }
            ScreenComposables.DefaultDialogContent(
                imageWidth = 55.dp,
                imageHeight = 110.dp,
                onClick = onClick,
                content = {
                    OrderInfoCard(
                        orderInfo = info,
                        onClick = onItemClick
                    )
                }
            )
            // 1dp divider, inset 16dp on both sides
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(DividerColor, RectangleShape)
            )
        }
    }
}
