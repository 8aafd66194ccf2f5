/*
 * Builds the checkout screen from two view models. Show keeps remembered state holders, collects
 * four view-model flows and runs one effect per flow, each turning a new value into a holder's
 * value. The cart goes into productList and the freight answer into feeInfo; both then go into
 * totalPrice and feePrice. The created order goes to the orderId effect, and the payment-intent
 * answer goes to the payment sheet. PayContent draws only what it is given and sends Back and Pay
 * as events to PayActionHandler, which gets the same addressOrderInfo and detectionId holders as
 * orderInit. The payment sheet's listener shares productList, feeInfo and orderId with the
 * effects.
 */
package payui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import addressui.EditCartAddressContent
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.SuccessEvent
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.PriceRow
import com.evdedor.watertest.ui.order.FeeInfoEffect
import com.evdedor.watertest.ui.order.FeePriceEffect
import com.evdedor.watertest.ui.order.FlattenProductListEffect
import com.evdedor.watertest.ui.order.PayActionHandler
import com.evdedor.watertest.ui.order.PayActivity
import com.evdedor.watertest.ui.order.PayResultListener
import com.evdedor.watertest.ui.order.PostCreateOrderEffect
import com.evdedor.watertest.ui.order.PresentPaymentSheetTask
import com.evdedor.watertest.ui.order.orderInit
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory2
import com.stripe.android.paymentsheet.rememberPaymentSheet
import image.AquacareAsyncImage
import theme.DividerColor
import theme.LabelTextStyle
import theme.Mist
import theme.ProductNameTextStyle
import theme.QuantityTextStyle
import theme.SectionTitleTextStyle
import theme.TitleTextStyle
import theme.TopBarBackground

/**
 * Check out: the address (from the default pool, the user's name and mobile; editable), the
 * cart's lines, subtotal, shipping by the freight rule and total. Pay creates the order
 * (createOrder, with KEY1's detection_id when a report opened this screen), asks its payment
 * (createPaymentIntent) and presents the payment sheet.
 */
object PayScreen {
    @Composable
    @JvmStatic
    fun Show(activity: PayActivity) {
        // Both view models come from ViewModelFactory2 built on the activity and are told apart by
        // the kind number: 1 here, 0 below. viewModel scopes each to the current
        // ViewModelStoreOwner, so recomposition gets the same instance.
        val shopViewModel: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
        val orderViewModel: OrderListViewModel = viewModel(factory = ViewModelFactory2(activity, 0))
        val detectionId = remember { mutableIntStateOf(0) }
        // Null until set, and PayContent leaves the address section out while it is; it is typed
        // Any? and cast to OrderInfo? when drawn.
        val addressOrderInfo = remember { mutableStateOf<Any?>(null) }
        val feeInfo = remember { mutableStateOf(OrderInfo()) }
        // Held as List<Any> and cast to MutableState<List<ShopInfo>> for the result listener;
        // generic types are erased at run time, so both see the one state object.
        val productList = remember { mutableStateOf<List<Any>>(emptyList()) }
        // Both floats are handed to FeePriceEffect. totalPrice is shown as the subtotal, and the
        // total row adds feePrice to it.
        val totalPrice = remember { mutableFloatStateOf(0f) }
        val feePrice = remember { mutableFloatStateOf(0f) }
        // 0 at first. PostCreateOrderEffect and the payment result listener both get this holder.
        val orderId = remember { mutableIntStateOf(0) }
        // The flows are used under this screen's own names: orderHistory feeds the freight effect,
        // pendingOrders the created-order effect and cancelledOrders the payment sheet task.
        val userCartListState = shopViewModel.orderItems.collectAsState()
        val orderFreightPrice = orderViewModel.orderHistory.collectAsState()
        val postCreateOrder = orderViewModel.pendingOrders.collectAsState()
        val postCreatePaymentIntent = orderViewModel.cancelledOrders.collectAsState()
        // Remembered with no keys, so one handler lives for the whole composition. It holds the
        // state objects, not their values, so it reads their latest contents.
        val onEvent = remember { PayActionHandler(activity, addressOrderInfo, orderViewModel, detectionId) }
        @Suppress("UNCHECKED_CAST")
        val paymentSheet = rememberPaymentSheet(
            remember { PayResultListener(activity, productList as MutableState<List<ShopInfo>>, feeInfo, orderId) }
        )

        // Keyed on Unit, so it runs once, on the first composition.
        LaunchedEffect(Unit) { orderInit(activity, shopViewModel, orderViewModel, detectionId, addressOrderInfo) }
        LaunchedEffect(userCartListState.value) { FlattenProductListEffect(userCartListState, productList) }
        LaunchedEffect(orderFreightPrice.value) { FeeInfoEffect(orderFreightPrice, feeInfo) }
        // A new PageState is built on each pass from productList's value. The effect below
        // restarts when this or feeInfo's value differs from the previous keys.
        val pageState = PageState(items = productList.value)
        LaunchedEffect(pageState, feeInfo.value) { FeePriceEffect(pageState, feeInfo.value, totalPrice, feePrice) }
        LaunchedEffect(postCreateOrder.value) { PostCreateOrderEffect(orderViewModel, postCreateOrder, orderId) }
        LaunchedEffect(postCreatePaymentIntent.value) {
            // The task is built with the sheet and the answer's state, then run in this effect's
            // coroutine scope.
            PresentPaymentSheetTask(activity, paymentSheet, postCreatePaymentIntent)(this)
        }
        PayContent(onEvent, addressOrderInfo.value as OrderInfo?, productList.value, totalPrice.floatValue, feePrice.floatValue)
    }

    /**
     * Stateless: draws the top bar, the scrolling address, products and summary, and the Pay
     * button. It reports taps only through onEvent.
     */
    @Composable
    @JvmStatic
    fun PayContent(onEvent: (Any?) -> Any?, address: OrderInfo?, products: List<Any>, subtotal: Float, shipping: Float) {
        Column(modifier = Modifier.fillMaxSize().background(Mist)) {
            Box(modifier = Modifier.fillMaxWidth().background(TopBarBackground).padding(top = 40.dp, bottom = 12.dp)) {
                Image(
                    painterResource(R.mipmap.i_back),
                    "返回",
                    Modifier.padding(start = 16.dp).size(24.dp).align(Alignment.CenterStart).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onEvent(BackEvent.INSTANCE) }
                )
                Text("Checkout", Modifier.align(Alignment.Center), style = TitleTextStyle)
            }
            // weight(1f) gives the scrolling part the height left after the top bar and the
            // button, so the button stays at the bottom.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                if (address != null) EditCartAddressContent.OrderInfoSection(onEvent, address)
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.White, RoundedCornerShape(8.dp))) {
                    // Each product is cast to ShopInfo.
                    products.forEach { ProductLine(it as ShopInfo) }
                }
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(Color.White, RoundedCornerShape(8.dp))) {
                    SummaryRow("Subtotal", subtotal.toString())
                    SummaryRow("Shipping & Handling", shipping.toString())
                    // Amounts are Float values printed with toString. A subtotal of 20.0 and
                    // shipping of 5.5 show as 20.0, 5.5 and 25.5.
                    SummaryRow("Total", (subtotal + shipping).toString())
                }
            }
            // Disabled while the product list is empty; a tap sends the SuccessEvent object
            // itself, not an INSTANCE field.
            AquacareMaterialButton(
                text = "Pay",
                modifier = Modifier.padding(16.dp),
                enabled = products.isNotEmpty(),
                onClick = { onEvent(SuccessEvent) }
            )
        }
    }

    /** An ordered line: cover, name, spec, price and "x" its quantity. */
    @Composable
    @JvmStatic
    fun ProductLine(item: ShopInfo) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AquacareAsyncImage(
                model = item.product_cover,
                contentDescription = "产品图片",
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(DividerColor)
            )
            // Takes the width left between the 56 dp cover and the quantity text.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                Text(item.product_name, style = ProductNameTextStyle, maxLines = 2)
                Text(item.product_specs, style = LabelTextStyle)
                PriceRow(price = item.product_price)
            }
            // A quantity of 3 shows as x3.
            Text("x${item.product_num}", style = QuantityTextStyle)
        }
    }

    /** A money row of the summary: its label and the amount in AUD. */
    @Composable
    @JvmStatic
    fun SummaryRow(label: String, price: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, style = SectionTitleTextStyle)
            // The weighted spacer pushes the price to the row's end.
            Spacer(Modifier.weight(1f))
            PriceRow(price = price)
        }
    }
}
