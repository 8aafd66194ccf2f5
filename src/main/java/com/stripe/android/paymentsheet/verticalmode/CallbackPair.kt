/*
 * Bundles a OneArgAction callback with a NameAndPhoneSubmitter dispatcher, both exposed
 * internally.
 */
package com.stripe.android.paymentsheet.verticalmode

import coroutine.NameAndPhoneSubmitter
import functional.OneArgAction

internal class CallbackPair(
    internal val callback: OneArgAction,
    internal val dispatcher: NameAndPhoneSubmitter,
)
