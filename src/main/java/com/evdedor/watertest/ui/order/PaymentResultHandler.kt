/*
 * Handles the outcome of the payment sheet. Canceled and failed results are only logged. A
 * completed payment builds an OrderInfo from orderIdState and the first order in orderInfoState.
 * It opens PaySuccessActivity with that order under "KEY1" unless another launch happened within
 * 200 ms, and then finishes this activity.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.OrderInfo
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import util.AppHolder
import java.io.Serializable

class PaymentResultHandler(
  val activity: OrderDetailActivity,
  val orderInfoState: State<Result>,
  val orderIdState: MutableIntState
) : PaymentSheetResultCallback {
  override fun onPaymentSheetResult(onPaymentResult: PaymentSheetResult) {
    when(onPaymentResult){
      is PaymentSheetResult.Canceled -> {
        AppHolder.log("Canceled")
      }
      is PaymentSheetResult.Failed -> {
        AppHolder.log("Error: ${onPaymentResult.error}")
      }
      is PaymentSheetResult.Completed -> {
        AppHolder.log("Completed")
        // If the result value is null or an empty list, the chain yields null and toString gives
        // the text "null".
        val amount = (orderInfoState.value.getValue() as List<OrderInfo>?)?.firstOrNull()?.order_actually_price.toString()
        // The success screen reads the order's id (view order) and order_amount, as the pay
        // screen sends them.
        val order = OrderInfo(
          order_id = this.orderIdState.intValue,
          order_amount = amount
        )
        val intent: Intent
        val currentTime = System.currentTimeMillis()
        // Ignore repeated launches within 200 ms
        if(currentTime - AppHolder.lastStartTime > 200){
          AppHolder.lastStartTime = currentTime
          intent = Intent(activity, PaySuccessActivity::class.java)
          // Branches are tested in order, so a value that is both Serializable and Parcelable is
          // stored as Serializable.
          arrayOf(Pair("KEY1", order)).forEach {
            val v = it.second
            when(v){
              is String -> {
                intent.putExtra(it.first, v as? String)
              }
              is Int -> {
                intent.putExtra(it.first, v as Int)
              }
              is Long -> {
                intent.putExtra(it.first, v as Long)
              }
              is Boolean -> {
                intent.putExtra(it.first, v as Boolean)
              }
              is Float -> {
                intent.putExtra(it.first, v as Float)
              }
              is Double -> {
                intent.putExtra(it.first, v as Double)
              }
              is Serializable -> {
                intent.putExtra(it.first, v as Serializable)
              }
              is Parcelable -> {
                intent.putExtra(it.first, v as Parcelable)
              }
              is Bundle -> {
                intent.putExtra(it.first, v as Bundle)
              }
              else -> {
                // A null value is stored as a null Serializable; any other unlisted type throws.
                if (v != null) {
                  throw IllegalArgumentException("Unsupported parameter type: ${v.javaClass}")
                }
                intent.putExtra(it.first, null as Serializable?)
              }
            }
          }
          activity.startActivity(intent)
        }
        // Runs for every completed result, even when the launch was skipped.
        activity.finish()
      }
    }
  }
}
