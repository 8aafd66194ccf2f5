package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.R
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.OrderInfo
import com.stripe.android.paymentsheet.PaymentSheet
import config.PaymentConfigHelper
import defaults.PaymentSheetDefaults
import kotlinx.coroutines.CoroutineScope

class PresentPaymentSheetTask(
  private val context: Activity,
  private val paymentSheet: PaymentSheet,
  private val postCreatePaymentIntent: State<Result<List<OrderInfo>>>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Does nothing until the create-payment-intent result is a success.
    if (postCreatePaymentIntent.value is SuccessState<*>) {
      val list = postCreatePaymentIntent.value.getValue()
      // A null or empty list falls back to OrderInfo(); the sheet opens only when paymentIntent is
      // non-empty.
      val order = list?.firstOrNull() ?: OrderInfo()
      if(order.paymentIntent.length != 0){
        val customerConfig = PaymentSheet.CustomerConfiguration.createWithCustomerSession(
          id = order.customer,
          clientSecret = order.client_secret
        )
        // Runs before presenting so the order's publishable key is configured before the sheet
        // starts.
        PaymentConfigHelper.init(context, order.publishableKey)
        val paymentIntentClientSecret = order.paymentIntent
        val paymentSheet = paymentSheet
        val appName = context.getString(R.string.app_name)
        // Arguments are positional and must follow the PaymentSheet.Configuration constructor
        // order; the outcome is not returned here but goes to the sheet's result callback.
        paymentSheet.presentWithPaymentIntent(
          paymentIntentClientSecret,
          PaymentSheet.Configuration(
            appName,
            customerConfig,
            null,
            PaymentSheetDefaults.billingDetails,
            null,
            true,
            false,
            PaymentSheetDefaults.appearance,
            null,
            PaymentSheetDefaults.billingDetailsCollectionConfiguration,
            PaymentSheetDefaults.preferredNetworks,
            true,
            PaymentSheetDefaults.paymentMethodOrder,
            PaymentSheetDefaults.externalPaymentMethods,
            PaymentSheetDefaults.paymentMethodLayout,
            PaymentSheetDefaults.cardBrandAcceptance,
            PaymentSheetDefaults.customPaymentMethods,
            PaymentSheetDefaults.link,
            PaymentSheetDefaults.walletButtons,
            null,
            null,
            emptyMap(),
            false,
            null
          )
        )
      }
    }
  }
}
