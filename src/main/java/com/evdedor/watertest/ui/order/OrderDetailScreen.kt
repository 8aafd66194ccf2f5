/*
 * Shows one order's products, price summary, a Pay button for unpaid orders and a confirmed
 * Delete, all drawn from three OrderListViewModel flows. Taps and dialog answers go to one
 * remembered OrderDetailActionHandler, which starts repository calls whose answers land in
 * completedOrders and cancelledOrders. LaunchedEffects keyed on those answers then react: a new
 * completedOrders value runs PostOrderStatusAction, and a new cancelledOrders value runs
 * PresentPaymentSheetTask with the payment sheet built here. orderId starts at 0 and is shared by
 * the action handler, the payment result handler and LoadOrderIdCoroutine, so an event handled
 * before the id is set carries 0.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.DataEvent
import com.evdedor.watertest.base.SuccessEvent
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.ConfirmDialog
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory2
import com.stripe.android.paymentsheet.rememberPaymentSheet
import payui.PayScreen
import theme.DividerColor
import theme.Mist
import theme.SectionTitleTextStyle
import theme.TitleTextStyle
import theme.TopBarBackground

/**
 * An order (KEY1 = order_id, getOrderDetail): its products, subtotal, shipping and total; an unpaid
 * one can be paid (the payment sheet, as on the pay screen); Delete (confirmed) sets its status to
 * 5 and closes, the order list dropping it.
 */
@Composable
fun OrderDetailScreen(activity: OrderDetailActivity) {
    // viewModel() returns the same instance across recompositions for the same store owner, so the
    // flows collected below survive recomposition.
    val orderViewModel: OrderListViewModel = viewModel(factory = ViewModelFactory2(activity, 0))
    // The handlers read intValue when an event arrives, not when they are built, so they see the
    // id that LoadOrderIdCoroutine sets later.
    val orderId = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val orderDetailState = orderViewModel.orders.collectAsState()
    val postSetOrderStatus = orderViewModel.completedOrders.collectAsState()
    val postCreatePaymentIntent = orderViewModel.cancelledOrders.collectAsState()
    // Remembered once; it holds the state objects themselves, so later changes to loading and
    // orderId reach it without rebuilding it.
    val onEvent = remember { OrderDetailActionHandler(orderViewModel, activity, loading, orderId) }
    // The result callback is created once and gets the order state and orderId, so it reads their
    // current values when the sheet answers.
    val paymentSheet = rememberPaymentSheet(remember { PaymentResultHandler(activity, orderDetailState, orderId) })

    // Keyed on Unit, it runs once, when the screen first enters composition.
    LaunchedEffect(Unit) { LoadOrderIdCoroutine(activity, orderViewModel, orderId)() }
    // Keyed on the collected value, it runs on first composition and again each time
    // completedOrders changes to a different value; an equal value does not restart it.
    LaunchedEffect(postSetOrderStatus.value) { PostOrderStatusAction(activity, postSetOrderStatus, orderDetailState)() }
    // Runs again on each new cancelledOrders value and hands the effect's own coroutine scope to
    // the task.
    LaunchedEffect(postCreatePaymentIntent.value) {
        PresentPaymentSheetTask(activity, paymentSheet, postCreatePaymentIntent)(this)
    }

    // orders holds a state whose own value is the list; a null or empty list leaves order null,
    // which hides Delete, the order content and Pay.
    @Suppress("UNCHECKED_CAST")
    val order = (orderDetailState.value.value as List<OrderInfo>?)?.firstOrNull()
    Column(modifier = Modifier.fillMaxSize().background(Mist)) {
        Box(modifier = Modifier.fillMaxWidth().background(TopBarBackground).padding(top = 40.dp, bottom = 12.dp)) {
            // The back icon sends BackEvent, which the handler answers by finishing the activity;
            // indication null draws no ripple on tap.
            Image(
                painterResource(R.mipmap.i_back),
                "返回",
                Modifier.padding(start = 16.dp).size(24.dp).align(Alignment.CenterStart).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onEvent(BackEvent.INSTANCE) }
            )
            Text("Order", Modifier.align(Alignment.Center), style = TitleTextStyle)
            if (order != null) {
                Text(
                    "Delete",
                    Modifier.padding(end = 16.dp).align(Alignment.CenterEnd).clickable { showDelete.value = true },
                    style = SectionTitleTextStyle
                )
            }
        }
        if (order != null) {
            // weight(1f) gives the list only the height left over, so the Pay button below stays
            // visible at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item {
                    Text("Order No. ${order.order_id}", Modifier.padding(16.dp), style = SectionTitleTextStyle)
                }
                itemsIndexed(order.order_product) { index, product ->
                    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
                        PayScreen.ProductLine(product)
                        // A divider follows every product but the last: with 3 products, indexes 0
                        // and 1 get one and index 2 does not.
                        if (index < order.order_product.size - 1) {
                            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp).background(DividerColor))
                        }
                    }
                }
                item {
                    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).background(Color.White)) {
                        PayScreen.SummaryRow("Subtotal", order.order_price)
                        PayScreen.SummaryRow("Shipping & Handling", order.order_freight_price)
                        PayScreen.SummaryRow("Total", order.order_actually_price)
                    }
                }
            }
            // order_status 1: waiting for payment.
            if (order.order_status == 1) {
                AquacareMaterialButton(text = "Pay", modifier = Modifier.padding(16.dp), onClick = { onEvent(SuccessEvent) })
            }
        }
    }
    // Confirm sends DataEvent with the order, but the handler sets status 5 on orderId.intValue
    // and ignores the event's data; cancel only clears showDelete.
    if (showDelete.value) {
        ConfirmDialog(
            showDelete.value,
            "Delete this order？",
            null,
            { onEvent(DataEvent(order)) },
            { showDelete.value = false }
        )
    }
}
