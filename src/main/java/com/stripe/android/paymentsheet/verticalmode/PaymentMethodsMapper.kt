package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.toDisplayableItem
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PaymentMethodsScreen
import functional.TwoArgFunction
import model.PaymentMethod

/**
 * Kind 0 maps a list of payment methods to display items for [state];
 * kind 1 renders [state] with the given composer.
 */
internal class PaymentMethodsMapper : TwoArgFunction {
    private val kind: Int
    private val state: LSuspendCallF

    constructor(state: LSuspendCallF) {
        kind = 0
        this.state = state
    }

    // The extra argument only selects the rendering variant; its value is not used.
    constructor(state: LSuspendCallF, @Suppress("UNUSED_PARAMETER") variant: Int) {
        kind = 1
        this.state = state
    }

    /**
     * The branch is fixed at construction: the one-argument constructor maps, the two-argument one
     * renders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Unchecked cast: element types are only checked when the map reads each item.
                val paymentMethods: List<PaymentMethod> = p1 as List<PaymentMethod>
                // A null id is allowed and passed unchanged to every display item.
                val selectedPaymentMethodId = p2 as String?

                return paymentMethods.map { paymentMethod ->
                    toDisplayableItem(
                        paymentMethod,
                        state.nameProvider,
                        state.metadata,
                        selectedPaymentMethodId,
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                // Only type-checked; a second argument that is not an Int throws before rendering.
                p2 as Int
                PaymentMethodsScreen(state, composer, androidx.compose.runtime.b_2.B(1))
                return Unit
            }
        }
    }
}
