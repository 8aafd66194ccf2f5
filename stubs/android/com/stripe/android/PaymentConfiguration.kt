// Stand-in for the payment SDK's PaymentConfiguration (a billing service that can't be had): keeps the key the app sets.
package com.stripe.android

import android.content.Context

/** The publishable key the payment sheet works with, set once before a sheet is presented. */
class PaymentConfiguration private constructor(val publishableKey: String, val stripeAccountId: String?) {
    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        /** The configuration set by [init]; throws like the SDK when none was set. */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    }
}
