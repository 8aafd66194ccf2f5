/*
 * Presents the Stripe payment sheet for the first order in postCreatePaymentIntent. It does so
 * only once that state is a SuccessState and the order's paymentIntent is not empty; otherwise the
 * call does nothing.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.R
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.OrderInfo
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope

class PresentPaymentSheetTask(
  private val context: Activity,
  private val paymentSheet: PaymentSheet,
  private val postCreatePaymentIntent: State<Result>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    if (postCreatePaymentIntent.value is SuccessState) {
      val list = postCreatePaymentIntent.value.getValue() as List<OrderInfo>?
      val order = list?.firstOrNull() ?: OrderInfo()
      if(order.paymentIntent.length != 0){
        val customerConfig = PaymentSheet.CustomerConfiguration.createWithCustomerSession(
          id = order.customer,
          clientSecret = order.client_secret
        )
        // PaymentConfiguration.init stores the publishable key the SDK uses, so it is set before
        // the sheet is presented.
        PaymentConfiguration.init(context, order.publishableKey)
        val paymentIntentClientSecret = order.paymentIntent
        val paymentSheet = paymentSheet
        val appName = context.getString(R.string.app_name)
        // Only the merchant's name, the customer and delayed methods differ from the defaults;
        // the outcome is not returned here but goes to the sheet's result callback.
        paymentSheet.presentWithPaymentIntent(
          paymentIntentClientSecret,
          PaymentSheet.Configuration(
            merchantDisplayName = appName,
            customer = customerConfig,
            allowsDelayedPaymentMethods = true
          )
        )
      }
    }
  }
}
