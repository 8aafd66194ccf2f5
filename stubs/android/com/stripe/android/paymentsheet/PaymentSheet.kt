// Stand-in for the payment SDK's PaymentSheet (a billing service that can't be had): no payment is taken; it answers unpaid.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.PaymentConfiguration

/**
 * The payment sheet. Presenting it answers [PaymentSheetStandIn.answer] on the main thread, as the
 * SDK answers once its sheet closes: Failed when PaymentConfiguration has no key or the client
 * secret is blank, else Canceled (the sheet closed unpaid) unless a test set Completed.
 */
class PaymentSheet internal constructor(
    private val context: android.content.Context,
    private val callback: PaymentSheetResultCallback
) {
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        PaymentSheetStandIn.lastClientSecret = paymentIntentClientSecret
        PaymentSheetStandIn.lastConfiguration = configuration
        val result = try {
            PaymentConfiguration.getInstance(context)
            if (paymentIntentClientSecret.isBlank()) {
                PaymentSheetResult.Failed(IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string."))
            } else {
                PaymentSheetStandIn.answer
            }
        } catch (e: IllegalStateException) {
            PaymentSheetResult.Failed(e)
        }
        // One answer per Completed setting: the next sheet answers Canceled again.
        PaymentSheetStandIn.answer = PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    /** What the sheet shows: the merchant's name, the customer, whether delayed methods are allowed. */
    class Configuration @JvmOverloads constructor(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    /** The customer the sheet saves payment methods for. */
    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String, val clientSecret: String? = null) {
        companion object {
            @JvmStatic
            fun createWithCustomerSession(id: String, clientSecret: String): CustomerConfiguration =
                CustomerConfiguration(id, "", clientSecret)
        }
    }
}

/** A payment sheet kept across recompositions, answering [paymentResultCallback]. */
@Composable
fun rememberPaymentSheet(paymentResultCallback: PaymentSheetResultCallback): PaymentSheet {
    val context = LocalContext.current
    return remember(paymentResultCallback) { PaymentSheet(context, paymentResultCallback) }
}

/**
 * The stand-in's switch, which no SDK has: what the next presented sheet answers. Canceled unless
 * a test sets Completed (used once, then back to Canceled).
 */
object PaymentSheetStandIn {
    @JvmStatic
    @Volatile
    var answer: PaymentSheetResult = PaymentSheetResult.Canceled

    /** The last sheet presented: its client secret and configuration. */
    @Volatile
    var lastClientSecret: String? = null

    @Volatile
    var lastConfiguration: PaymentSheet.Configuration? = null
}
