/*
 * Shows the payment-success screen for one order, whose state starts null and is filled by
 * LoadOrderInfoTask; nothing is drawn until it holds an order. Every action, the system back press
 * included, goes as a SheetState to one remembered PaySuccessHandler, which starts MainActivity or
 * opens the order's detail.
 */
package com.evdedor.watertest.ui.order

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackPressed
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.HomeClick
import com.evdedor.watertest.base.NextStep
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.PriceRow
import theme.Mist
import theme.SectionTitleTextStyle
import theme.TitleTextStyle

/** The payment went through (KEY1 = the order's id and amount): "View Order" opens the order. */
@Composable
fun PaySuccessScreen(activity: PaySuccessActivity) {
    // Remembered so the loaded order survives recomposition; it stays null until the task sets it.
    val orderInfo = remember { mutableStateOf<OrderInfo?>(null) }
    val onEvent = remember { PaySuccessHandler(activity, orderInfo) }
    // Keyed on Unit, it loads once and receives the effect's coroutine scope.
    LaunchedEffect(Unit) { LoadOrderInfoTask(activity, orderInfo)(this) }
    // The system back press is taken here and sent as BackPressed, so back opens MainActivity
    // instead of just closing this screen.
    BackHandler { onEvent(BackPressed) }
    orderInfo.value?.let { PaySuccessContent(onEvent, it) }
}

@Composable
fun PaySuccessContent(callback: (Any?) -> Any?, info: OrderInfo) {
    Column(
        modifier = Modifier.fillMaxSize().background(Mist).padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(painterResource(R.mipmap.i_select), "支付成功", Modifier.size(64.dp))
        Text("Payment Successful", Modifier.padding(top = 16.dp), style = TitleTextStyle)
        // The price row is skipped when order_amount is empty.
        if (info.order_amount.isNotEmpty()) PriceRow(price = info.order_amount, modifier = Modifier.padding(top = 8.dp))
        Spacer(Modifier.height(32.dp))
        // The content is only drawn once orderInfo is set, so the handler's cast to OrderInfo
        // finds the order whose order_id it opens.
        AquacareMaterialButton(text = "View Order", onClick = { callback(NextStep) })
        // HomeClick is wrapped in CommonClick, the form the handler matches for the home action.
        TextButton(onClick = { callback(CommonClick(HomeClick)) }, modifier = Modifier.padding(top = 8.dp)) {
            Text("Back to Home", style = SectionTitleTextStyle)
        }
    }
}
