/*
 * Draws the cart from ShopViewModel's flows and sends every tap to one CartActionHandler. Show
 * collects four flows. The value wrapped in orderItems becomes the PageState of grouped lines. The
 * cartItemState, shopCartState and historyItems values each restart their own effect when they
 * change, and a separate effect recomputes the total and count whenever the PageState key changes.
 * Show creates the flags for the delete dialog, the line to delete and a clear in progress. It
 * gives those same state objects to the handler and reads them back as CartContent's arguments.
 * CartContent and CartLineItem only draw the values they are given and send events through
 * onAction.
 */
package cartui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.ConfirmClick
import com.evdedor.watertest.base.EnableClick
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PayClick
import com.evdedor.watertest.base.SheetStateClose
import com.evdedor.watertest.base.SheetStateDismiss
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.ConfirmDialog
import com.evdedor.watertest.ui.PriceRow
import com.evdedor.watertest.ui.order.CartActionHandler
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.order.CartTotalEffect
import com.evdedor.watertest.ui.order.ClearCartEffect
import com.evdedor.watertest.ui.order.DelCartProductEffect
import com.evdedor.watertest.ui.order.EditCartNumEffect
import com.evdedor.watertest.ui.order.OrderStateAction
import com.evdedor.watertest.ui.order.oneClickInit
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory2
import image.AquacareAsyncImage
import theme.DividerColor
import theme.LabelTextStyle
import theme.Mist
import theme.PaleTeal
import theme.ProductNameTextStyle
import theme.QuantityBorderColor
import theme.QuantityTextStyle
import theme.SectionTitleTextStyle
import theme.TagTextStyle
import theme.TitleTextStyle
import theme.TopBarBackground

/**
 * The cart (getUserShopCartInfo): the banner a report's one-click buy sends (KEY1), the lines in
 * their groups (a test's recommended products first, which can be cleared), each with its quantity
 * and delete, then the total and Pay.
 */
object CartScreen {
    @Composable
    @JvmStatic
    fun Show(activity: CartActivity) {
        // viewModel returns the same instance for its store owner on every recomposition, so the
        // flows below are collected from one view model.
        val shopViewModel: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
        // Empty means no banner: CartContent draws the message strip only for a non-empty string.
        val oneClickMsg = remember { mutableStateOf("") }
        // The cart groups are read from the value wrapped inside this flow's value.
        val userCartListState = shopViewModel.orderItems.collectAsState()
        val editCartNumState = shopViewModel.cartItemState.collectAsState()
        val delCartProductState = shopViewModel.shopCartState.collectAsState()
        val clearCartState = shopViewModel.historyItems.collectAsState()
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Holds the line awaiting delete confirmation; typed Any? because it is only passed on to
        // the handler.
        val deleteItem = remember { mutableStateOf<Any?>(null) }
        // While true, each group's Clear text is disabled, so the UI cannot send a second clear
        // during one.
        val clearing = remember { mutableStateOf(false) }
        // Both start at 0, so until CartTotalEffect runs the footer shows 0.0 and 0 items, and Pay
        // stays disabled.
        val totalPrice = remember { mutableFloatStateOf(0f) }
        val cartCount = remember { mutableIntStateOf(0) }
        // Remembered once, so the handler keeps the state objects made on the first composition;
        // the states it writes are the ones Show reads.
        val onAction = remember { CartActionHandler(activity, shopViewModel, showDeleteDialog, deleteItem, clearing) }

        // A null value (nothing loaded yet) becomes an empty list, so the list area is empty and
        // the total effect still gets a PageState.
        @Suppress("UNCHECKED_CAST")
        val pageState = PageState(items = (userCartListState.value.value as List<ShopInfo>?) ?: emptyList())
        // Runs once per entry into the composition, with the view model and the banner state.
        LaunchedEffect(Unit) { oneClickInit(activity, shopViewModel, oneClickMsg) }
        // Restarts, cancelling the previous run, whenever the pageState key changes.
        LaunchedEffect(pageState) { CartTotalEffect(pageState, totalPrice, cartCount) }
        // Each of these three effects restarts when its flow emits a new value; it gets the State
        // itself, so it reads the value current when it runs, plus the banner state.
        LaunchedEffect(editCartNumState.value) { EditCartNumEffect(shopViewModel, editCartNumState, oneClickMsg) }
        LaunchedEffect(delCartProductState.value) { DelCartProductEffect(shopViewModel, delCartProductState, oneClickMsg) }
        LaunchedEffect(clearCartState.value) { ClearCartEffect(shopViewModel, clearCartState, oneClickMsg) }
        // Plain values rather than states are passed, so CartContent recomposes whenever any of
        // them changes.
        CartContent(onAction, pageState, oneClickMsg.value, showDeleteDialog.value, clearing.value, totalPrice.floatValue, cartCount.intValue)
    }

    /**
     * Holds no state of its own: every change leaves through onAction as SheetStateClose,
     * SheetStateDismiss, OrderInfoEvent, an OrderStateAction, or a CommonClick wrapping
     * EnableClick, PayClick or ConfirmClick.
     */
    @Composable
    @JvmStatic
    fun CartContent(
        onAction: (Any?) -> Any?,
        pageState: PageState,
        oneClickMsg: String,
        showDeleteDialog: Boolean,
        clearing: Boolean,
        totalPrice: Float,
        cartCount: Int
    ) {
        Column(modifier = Modifier.fillMaxSize().background(Mist)) {
            Box(
                modifier = Modifier.fillMaxWidth().background(TopBarBackground).padding(top = 40.dp, bottom = 12.dp)
            ) {
                Image(
                    painterResource(R.mipmap.i_back),
                    "返回",
                    Modifier.padding(start = 16.dp).size(24.dp).align(Alignment.CenterStart).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onAction(SheetStateClose.INSTANCE) }
                )
                Text("Cart", Modifier.align(Alignment.Center), style = TitleTextStyle)
            }
            // The banner sits between the top bar and the list and pushes the list down while it
            // shows.
            if (oneClickMsg.isNotEmpty()) {
                Text(
                    oneClickMsg,
                    Modifier.fillMaxWidth().background(PaleTeal).padding(horizontal = 16.dp, vertical = 10.dp),
                    style = TagTextStyle
                )
            }
            // weight(1f) gives the list the height left after the top bar, the banner and the
            // footer, so the footer stays at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Each group becomes an optional header item followed by one item per line, in the
                // order of the list: a group with an intro and three lines gives four list items.
                pageState.items.forEach { group ->
                    val shop = group as ShopInfo
                    // Only groups with a non-empty product_detection_intro get a header and a
                    // Clear; the lines of other groups follow straight on.
                    if (shop.product_detection_intro.isNotEmpty()) {
                        item {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(shop.product_detection_intro, Modifier.weight(1f), style = SectionTitleTextStyle)
                                // Clear sends CommonClick(EnableClick) without naming its group.
                                Text(
                                    "Clear",
                                    Modifier.padding(start = 12.dp).clickable(enabled = !clearing) { onAction(CommonClick(EnableClick)) },
                                    style = TagTextStyle
                                )
                            }
                        }
                    }
                    // No key is given, so list items are identified by their position.
                    items(shop.product_list) { line -> CartLineItem(line, onAction) }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // totalPrice.toString() uses Float formatting: 12.5f shows as 12.5 and 10f as
                    // 10.0, not as a 2-decimal amount.
                    PriceRow(price = totalPrice.toString(), hasLabel = true)
                    Text("$cartCount items", style = LabelTextStyle)
                }
                // Enabled only when cartCount is above 0, so an empty cart, or one not yet
                // counted, cannot start a payment.
                AquacareMaterialButton(
                    text = "Pay",
                    modifier = Modifier.width(120.dp),
                    enabled = cartCount > 0,
                    onClick = { onAction(CommonClick(PayClick)) }
                )
            }
        }
        // Composed outside the Column, so it overlays the whole screen. Confirm sends
        // CommonClick(ConfirmClick) and dismiss sends SheetStateDismiss. Neither carries the line;
        // the handler was given deleteItem.
        if (showDeleteDialog) {
            ConfirmDialog(
                showDeleteDialog,
                "Delete this product？",
                null,
                { onAction(CommonClick(ConfirmClick)) },
                { onAction(SheetStateDismiss.INSTANCE) }
            )
        }
    }

    /** A cart line: cover, name, spec, price, its quantity (not below 1) and delete. */
    @Composable
    @JvmStatic
    fun CartLineItem(item: ShopInfo, onAction: (Any?) -> Any?) {
        // Keyed on shop_cart_id and product_num, so the shown count goes back to the line's
        // product_num whenever a new one arrives. If taps have shown 3 and a refresh brings
        // product_num 2, the count shows 2.
        val count = remember(item.shop_cart_id, item.product_num) { mutableStateOf(item.product_num) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                .background(Color.White, RoundedCornerShape(8.dp)).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The DividerColor background shows behind the image wherever no cover is drawn.
            AquacareAsyncImage(
                model = item.product_cover,
                contentDescription = "产品图片",
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(DividerColor)
            )
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                // Names are cut to two lines, so long names do not push the spec and price down.
                Text(item.product_name, style = ProductNameTextStyle, maxLines = 2)
                Text(item.product_specs, style = LabelTextStyle)
                PriceRow(price = item.product_price)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Delete only sends OrderInfoEvent with the whole line; the dialog shows once
                // showDeleteDialog reaches CartContent as true.
                Image(
                    painterResource(R.mipmap.i_del),
                    "删除",
                    Modifier.size(18.dp).clickable { onAction(OrderInfoEvent(item)) }
                )
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.background(Color.White, RoundedCornerShape(14.dp)).height(28.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A new OrderStateAction is built on every recomposition and its invoke is the
                    // click; minus passes the line first and a trailing 0, plus passes onAction
                    // first.
                    Box(
                        Modifier.size(28.dp).clip(RoundedCornerShape(14.dp)).background(QuantityBorderColor)
                            .clickable(onClick = OrderStateAction(item, onAction, count, 0)::invoke),
                        contentAlignment = Alignment.Center
                    ) { Image(painterResource(R.mipmap.i_reduce), "减少数量", Modifier.size(10.dp)) }
                    // Shows the local count rather than item.product_num, so a value either action
                    // writes into count shows at once.
                    Text(
                        count.value.toString(),
                        Modifier.width(36.dp),
                        textAlign = TextAlign.Center,
                        style = QuantityTextStyle
                    )
                    Box(
                        Modifier.size(28.dp).clip(RoundedCornerShape(14.dp)).background(QuantityBorderColor)
                            .clickable(onClick = OrderStateAction(onAction, item, count)::invoke),
                        contentAlignment = Alignment.Center
                    ) { Image(painterResource(R.mipmap.i_add), "增加数量", Modifier.size(10.dp)) }
                }
            }
        }
    }
}
