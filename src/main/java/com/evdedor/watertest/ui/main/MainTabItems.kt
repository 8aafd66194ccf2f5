package com.evdedor.watertest.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.PriceRow
import com.evdedor.watertest.ui.SwipeDeleteItem
import com.evdedor.watertest.ui.theme.TabSelectedStyle
import com.evdedor.watertest.ui.theme.TabUnselectedStyle
import theme.AddressTextStyle
import theme.DividerColor
import theme.LabelTextStyle
import theme.Mist
import theme.SectionTitleTextStyle
import theme.TagTextStyle
import util.formatDate

// The rows of the main page's lists, in source form.

/**
 * A water test of the Water Test tab's "Recent" list (its compiled form is PoolOrderItemRenderer's
 * PoolItem): a swipe-to-delete row; swiped left it shows its delete, which calls [onDelete]; a tap
 * on the row calls [onClick].
 */
@Composable
fun WaterTestItem(item: Any, onClick: () -> Unit, onDelete: () -> Unit) {
    // Unchecked cast: every row of the tests' list must hold a PoolInfo, else
    // ClassCastException.
    val info = item as PoolInfo
    Column(modifier = Modifier.fillMaxWidth()) {
        SwipeDeleteItem(
            borderRadius = 8f,
            onDelete = onDelete,
            content = {
                PoolInfoCard(
                    onClick = onClick,
                    poolInfo = info
                )
            }
        )
        // Pool rows have no divider, so an 8dp gap separates them.
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    }
}

/**
 * An order of the Orders tab (its compiled form is PoolOrderItemRenderer's OrderItem): a
 * swipe-to-delete row, as [WaterTestItem].
 */
@Composable
fun OrderItem(item: Any, onClick: () -> Unit, onDelete: () -> Unit) {
    // Every row of the orders' list must hold an OrderInfo; anything else throws
    // ClassCastException.
    val info = item as OrderInfo
    // Fixed 111dp height: the 110dp image area plus the 1dp divider below it.
    Column(modifier = Modifier.fillMaxWidth().height(111.dp)) {
        SwipeDeleteItem(
            width = 55f,
            height = 110f,
            onDelete = onDelete,
            content = {
                OrderInfoCard(
                    orderInfo = info,
                    onClick = onClick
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

/** A test's card: when it was made, how the water looked, where, and the report's summary. */
@Composable
private fun PoolInfoCard(onClick: () -> Unit, poolInfo: PoolInfo) {
    // detection_pool_type is the water as the test found it: 1 clear, 2 green, 3 cloudy.
    val water = when (poolInfo.detection_pool_type) {
        1 -> "Clear"
        2 -> "Green"
        3 -> "Cloudy"
        else -> ""
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Mist, RoundedCornerShape(8.dp)).clickable { onClick() }
            .padding(16.dp)
    ) {
        Text(formatDate("dd/MM/yyyy HH:mm", poolInfo.create_time), style = SectionTitleTextStyle)
        Text("#$water", Modifier.padding(top = 5.dp), style = TagTextStyle)
        Text(
            poolInfo.pool_address_line,
            Modifier.padding(top = 5.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AddressTextStyle
        )
        Text(
            poolInfo.report_content,
            Modifier.padding(top = 5.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = LabelTextStyle
        )
    }
}

/** An order's card: its first product's cover and name, the order's number and status, its total. */
@Composable
private fun OrderInfoCard(orderInfo: OrderInfo, onClick: () -> Unit) {
    val first = orderInfo.order_product.firstOrNull()
    // order_status: 1 waiting for payment, 2 paid, 3 shipped, 4 completed (5, deleted, is not listed).
    val status = when (orderInfo.order_status) {
        1 -> "Unpaid"
        2 -> "Paid"
        3 -> "Shipped"
        4 -> "Completed"
        else -> ""
    }
    Row(
        modifier = Modifier.fillMaxSize().clickable { onClick() }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = first?.product_cover,
            contentDescription = "产品图片",
            modifier = Modifier.size(78.dp).clip(RoundedCornerShape(8.dp)).background(Mist),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(
                first?.product_name ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = SectionTitleTextStyle
            )
            Text("Order No. ${orderInfo.order_id}  $status", Modifier.padding(top = 4.dp), style = LabelTextStyle)
            if (orderInfo.order_amount.isNotEmpty()) {
                PriceRow(price = orderInfo.order_amount, hasLabel = true, modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
}

/**
 * A product of the Shop tab's two-column grid (its compiled form is JSuspendCallF case 0): the
 * cover, a square as wide as the card, then the name (two lines), the first spec and its price. A
 * tap calls [onClick].
 */
@Composable
fun ProductItem(product: Any, onClick: () -> Unit) {
    // The index must lie inside items, and the element must be a ShopInfo.
    val item = product as ShopInfo
    // Two cards share the screen width after 40 dp is taken off. For example, a 360 dp wide screen
    // gives (360 - 40) / 2 = 160 dp per card.
    val cardWidth = ((LocalConfiguration.current.screenWidthDp - 40) / 2f).dp
    Column(
        modifier = Modifier.width(cardWidth).background(Color.White, RoundedCornerShape(8.dp)).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() }
    ) {
        // The cover image is a square as wide as the card, with its top corners rounded by 8 dp to
        // match the card's background shape.
        AsyncImage(
            model = item.product_cover,
            contentDescription = "列表图标",
            modifier = Modifier.size(cardWidth).clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)).background(Mist),
            contentScale = ContentScale.Crop
        )
        // The text and price column is a fixed 109 dp tall below the cover, across the full card
        // width.
        Column(modifier = Modifier.fillMaxWidth().height(109.dp)) {
            Text(
                item.product_name,
                Modifier.padding(horizontal = 8.dp).padding(top = 7.dp, bottom = 4.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = AddressTextStyle
            )
            Text(
                item.product_specs,
                Modifier.padding(horizontal = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LabelTextStyle
            )
            // The weight of 1 takes whatever height the two text lines leave in the 109 dp column.
            // This keeps the price row at the bottom of every card.
            Spacer(Modifier.weight(1f))
            PriceRow(price = item.product_price, modifier = Modifier.padding(start = 8.dp, bottom = 16.dp))
        }
    }
}

/**
 * A category tab of the Shop tab (its compiled form is MainScreenLambda kind 0): the type's name
 * on a white rounded background when [selected]. A tap calls [onClick].
 */
@Composable
fun ShopTabItem(shop: ShopInfo, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() }
            .background(if (selected) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        // Highlighting (colour and text style) depends only on whether this tab is the selected one.
        Text(shop.product_type_name, style = if (selected) TabSelectedStyle else TabUnselectedStyle)
    }
}
