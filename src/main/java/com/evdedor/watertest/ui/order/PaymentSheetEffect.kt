/*
 * When the create-payment-intent request succeeds, this takes the first OrderInfo, or a default
 * one, and, if it carries a payment intent, configures and presents the payment sheet. The order's
 * customer, client_secret and publishableKey feed the setup, and the app name comes from string
 * resources.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.State

import com.evdedor.watertest.R
import com.evdedor.watertest.base.RequestState
import com.evdedor.watertest.base.RequestSuccess
import com.evdedor.watertest.data.model.OrderInfo
import com.stripe.android.paymentsheet.a2_2
import com.stripe.android.paymentsheet.c2_2
import com.stripe.android.paymentsheet.f2_2
import com.stripe.android.paymentsheet.t3_2
import s4.g_2
import s7.a_2

suspend fun PaymentSheetEffect(
    context: Context,
    paymentSheet: t3_2,
    activity: Activity,
    postCreatePaymentIntent: State<RequestState<out Any>>
) {
    // Only a RequestSuccess is handled. Other states return without touching the sheet, and the
    // state is not reset here.
    if (postCreatePaymentIntent.value is RequestSuccess) {
        val orderList = postCreatePaymentIntent.value.value as List<OrderInfo>?
        val order = orderList?.firstOrNull() ?: OrderInfo()
        // An empty paymentIntent, which includes the default OrderInfo used when the list is null
        // or empty, skips all further steps.
        if (order.paymentIntent.isNotEmpty()) {
            // Customer configuration with an empty ephemeral key and the customer session secret
            val customerConfig = f2_2(
                order.customer,
                "",
                c2_2(order.client_secret)
            )
            // The publishable key is passed with the context before paymentSheet.a is called, so
            // both steps use the same order.
            g_2.q(context, order.publishableKey)

            // The intent string and a configuration built from the app name, the customer
            // configuration and fixed flags go to paymentSheet.a in one call.
            paymentSheet.a(
                order.paymentIntent,
                a2_2(
                    activity.getString(R.string.app_name),
                    customerConfig,
                    null,
                    a_2.b,
                    null,
                    true,
                    false,
                    a_2.a,
                    null,
                    a_2.c,
                    a_2.f,
                    true,
                    a_2.e,
                    a_2.g,
                    a_2.h,
                    a_2.i,
                    a_2.j,
                    a_2.d,
                    a_2.k,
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
