/*
 * Turns a PaymentMethodItem into an event for the event sink: kind 0 sends SelectPaymentMethodItem
 * with the item, and any other kind sends UpdateCardPaymentMethod with its paymentMethod.
 */
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.paymentsheet.PaymentMethodItem
import functional.OneArgAction

internal class PaymentMethodAction(val eventSink: EventSink, private val kind: Int) : OneArgAction {
    override fun invoke(p1: Any?): Any {
        val item = p1 as PaymentMethodItem
        when (kind) {
            0 -> eventSink.handleEvent(SelectPaymentMethodItem(item))
            else -> eventSink.handleEvent(UpdateCardPaymentMethod(item.paymentMethod))
        }
        return Unit
    }
}
