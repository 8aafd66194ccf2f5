/*
 * Handles the payment sheet's result. On completion it totals the cart, adds a freight charge
 * chosen by comparing that subtotal with the order's critical price, and opens the success screen
 * with the order id and amount. Cancellation and failure are only logged and leave this activity
 * open. Cart, order and id are read from their states when the result arrives, so they must hold
 * final values by then.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import util.AppHolder
import java.io.Serializable
import java.math.BigDecimal

class PayResultListener(
    val activity: PayActivity,
    val cartItemsState: MutableState<List<ShopInfo>>,
    val orderInfoState: MutableState<OrderInfo>,
    val orderIdState: MutableIntState,
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                AppHolder.log("Completed")
                // 第一步計算商品總價格
                var productPrice = BigDecimal(0)
                // Each line adds price times quantity; for example, price 12.5 and num 2 add 25.0.
                for (i in cartItemsState.value) {
                    val price = i.product_price.toBigDecimal()
                    val num = BigDecimal(i.product_num)
                    val temp = price.multiply(num)
                    productPrice = productPrice.add(temp)
                }
                // 第二步計算運費
                var deliPrice = BigDecimal(0)
                val orderInfo = orderInfoState.value
                val criticalPrice = orderInfo.critical_price
                // The subtotal is compared as a Float. With critical 50, a subtotal of 60 charges
                // max_freight_price and 40 charges min_freight_price.
                deliPrice = if (productPrice.toFloat() >= criticalPrice) {
                    orderInfo.max_freight_price.toBigDecimal()
                } else {
                    orderInfo.min_freight_price.toBigDecimal()
                }
                // 第三步計算總價格
                val total = productPrice.add(deliPrice)
                // orderId
                val orderId = orderIdState.intValue
                // 存儲所需的所有數據
                val newOrderInfo = OrderInfo(order_id = orderId, order_amount = total.toPlainString())
                // Only order_id and order_amount are set, and toPlainString keeps the amount out
                // of exponent notation.
                val params = arrayOf<Pair<String, Any?>>("KEY1" to newOrderInfo)
                // 200 毫秒內重複觸發時不再跳轉
                val currentTime = System.currentTimeMillis()
                // lastClickTime is a shared field on AppHolder, so a completion within 200 ms of
                // any recorded click opens no screen.
                if (currentTime - AppHolder.lastClickTime > 200L) {
                    AppHolder.lastClickTime = currentTime
                    val intent = Intent(activity, PaySuccessActivity::class.java)
                    for ((key, value) in params) {
                        // Each value uses the putExtra overload for its runtime type. A non-null
                        // value of an unlisted type throws, and null is stored as a null
                        // Serializable.
                        when (value) {
                            is String -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is Long -> intent.putExtra(key, value)
                            is Boolean -> intent.putExtra(key, value)
                            is Float -> intent.putExtra(key, value)
                            is Double -> intent.putExtra(key, value)
                            is Serializable -> intent.putExtra(key, value)
                            is Parcelable -> intent.putExtra(key, value)
                            is Bundle -> intent.putExtra(key, value)
                            else -> {
                                if (value != null) {
                                    throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                                }
                                intent.putExtra(key, null as Serializable?)
                            }
                        }
                    }
                    activity.startActivity(intent)
                }
                // The payment activity finishes even when the 200 ms check skipped opening the
                // success screen.
                activity.finish()
            }
            is PaymentSheetResult.Canceled -> {
                AppHolder.log("Canceled")
            }
            is PaymentSheetResult.Failed -> {
                AppHolder.log("Error: ${result.error}")
            }
        }
    }
}
