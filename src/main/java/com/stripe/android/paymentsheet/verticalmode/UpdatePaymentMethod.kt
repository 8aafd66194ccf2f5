/*
 * A PaymentSheetEvent that carries one PaymentMethodItem; as a data class, its equality and
 * hashing compare that item.
 */
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.paymentsheet.PaymentMethodItem
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.PaymentSheetEvent

internal data class UpdatePaymentMethod(
    val paymentMethod: PaymentMethodItem
) : PaymentSheetEvent()
