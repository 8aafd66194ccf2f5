// Stand-in for the payment SDK's PaymentSheetResult (a billing service that can't be had).
package com.stripe.android.paymentsheet

/** How a presented payment sheet ended. */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}

/** Receives the sheet's result. */
fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
