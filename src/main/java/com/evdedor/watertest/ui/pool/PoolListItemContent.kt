/*
 * Builds the item content for a lazy list of pools, where each index picks a PoolInfo from pools
 * and draws a 120dp row. The row shows the pool's address, its city line and a tag line, plus a
 * default marker when type is "KEY1". Tapping the row or the edit icon hands the pool to
 * onPoolAction through PoolActionInvoker, with 1 or 2. The delete icon instead goes through
 * StateToggleAction with the two delete states. Every clickable here passes indication = null, so
 * taps draw no ripple.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.main.PoolActionInvoker
import com.evdedor.watertest.ui.main.StateToggleAction
import theme.AddressTextStyle
import theme.DividerColor
import theme.LabelTextStyle
import theme.TagTextStyle

// Moved here from PoolScreenLambda.kt, whose other function copies the payment SDK's internals.
/**
 * 泳池列表的条目：地址、标签、默认标记以及删除和编辑按钮
 */
fun poolListItemContent(
    pools: List<PoolInfo>,
    onPoolAction: (Any?) -> Unit,
    type: String,
    deletePoolState: MutableState<*>,
    deleteDialogState: MutableState<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val info = pools[index]
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onPoolAction, info) { PoolActionInvoker(onPoolAction, info, 1) },
            )
    ) {
        // A 1dp divider held at the row's bottom; padding comes before background, so the line is
        // inset 16dp from each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(DividerColor, RectangleShape)
                .align(Alignment.BottomCenter)
        )
        // Aligned to the vertical centre at the start, so the texts sit mid-row however many lines
        // the Default marker adds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterStart)
        ) {
            // Each text keeps to one line and ends in an ellipsis, so a long address cannot grow
            // the fixed 120dp row.
            Text(
                text = info.pool_address_line,
                modifier = Modifier.padding(bottom = 5.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AddressTextStyle,
            )
            Text(
                text = info.pool_city + " " + info.pool_state + " " + info.pool_postcode,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AddressTextStyle,
            )
            // For example, type "Inground", surface "Tile", volume "50000" and sanitizer
            // "Chlorine" read "#Inground #Tile #50000L #Chlorine"; the L is appended after the
            // volume.
            Text(
                text = "#" + info.pool_type + " #" + info.pool_surface_name + " #" + info.pool_volume + "L #" + info.pool_sanitizer_name,
                modifier = Modifier.padding(top = 5.dp, bottom = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TagTextStyle,
            )
            // Only the "KEY1" list type shows the marker; any other type string leaves it out.
            if (type == "KEY1") {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // pool_default 1 shows the selected icon, and any other value shows the
                    // unselected one.
                    Image(
                        painter = painterResource(if (info.pool_default == 1) R.mipmap.i_select1 else R.mipmap.i_unselect1),
                        contentDescription = "默认泳池选项",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(20.dp),
                    )
                    Text("Default", style = LabelTextStyle)
                }
            }
        }
        // The icons lie over the row's top-right corner inside the same Box, and each icon's own
        // clickable takes its tap rather than the row's click.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 13.dp, end = 18.dp)
        ) {
            // Delete does not go through onPoolAction; the remembered action is keyed on info, so
            // it is rebuilt when this row shows another pool.
            Image(
                painter = painterResource(R.mipmap.i_del1),
                contentDescription = "删除",
                modifier = Modifier
                    .padding(end = 24.dp)
                    .size(16.dp, 18.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(info) { StateToggleAction(info, deletePoolState, deleteDialogState, 1) },
                    ),
            )
            // Edit hands onPoolAction the same pool as a row tap, differing only in passing 2
            // instead of 1.
            Image(
                painter = painterResource(R.mipmap.i_edit),
                contentDescription = "编辑",
                modifier = Modifier
                    .size(18.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onPoolAction, info) { PoolActionInvoker(onPoolAction, info, 2) },
                    ),
            )
        }
    }
}
