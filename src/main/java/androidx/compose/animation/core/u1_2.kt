/*
 * Wraps one callback and adapts each argument for it, choosing one of twelve branches by the
 * integer a given at construction. Each branch casts the argument to the type it expects, then
 * hands it, or a value built from it, to c. Most branches return NoResult.VALUE, while 0 returns
 * c's result and 1 returns the snapshot. An argument of the wrong type for the chosen branch fails
 * at the cast.
 */
package androidx.compose.animation.core

import activityresult.IntentLaunchRequest
import android.view.View
import bindings.Binding
import callbacks.OneArgAction
import cardscan.CardScanResult
import com.evdedor.watertest.R
import common.NoResult
import paymentmethods.PaymentMethodData
import selection.SelectedPayment

class u1_2(
    @JvmField val c: OneArgAction,
    @JvmField val a: Int
) : OneArgAction {

    // Runs the callback variant selected by [a].
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                val frameTime = arg as Long
                c.invoke(frameTime)
            }

            1 -> {
                // The snapshot returned by c is kept as the return value of this branch.
                val snapshot = c.invoke(arg as androidx.compose.runtime.snapshots.l_2?) as androidx.compose.runtime.snapshots.g_2
                // Reading n_2.d, deriving the new value and writing it back all happen under the
                // lock n_2.c, so two concurrent updates cannot overwrite each other.
                synchronized(androidx.compose.runtime.snapshots.n_2.c) {
                    androidx.compose.runtime.snapshots.n_2.d = androidx.compose.runtime.snapshots.n_2.d.e(snapshot.g())
                }
                snapshot
            }

            2 -> {
                // Fails if the view has no tag stored under R.id.binding_reference, since the cast
                // target is non-null.
                val binding = (arg as View).getTag(R.id.binding_reference) as Binding
                c.invoke(binding)
                NoResult.VALUE
            }
            3 -> {
                val resultUrl = arg as String
                c.invoke(resultUrl)
                NoResult.VALUE
            }
            4 -> {
                val query = arg as String
                c.invoke(query)
                NoResult.VALUE
            }
            5 -> {
                val contact = arg as String
                c.invoke(contact)
                NoResult.VALUE
            }
            6 -> {
                val input = arg as String
                c.invoke(com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.a0_2(input))
                NoResult.VALUE
            }
            7 -> {
                val input = arg as SelectedPayment?
                c.invoke(com.stripe.android.customersheet.w_2(input))
                NoResult.VALUE
            }
            8 -> {
                val input = arg as com.stripe.android.paymentsheet.n_2
                c.invoke(com.stripe.android.customersheet.x_2(input))
                NoResult.VALUE
            }
            9 -> {
                val input = arg as PaymentMethodData
                c.invoke(com.stripe.android.customersheet.k_2(input))
                NoResult.VALUE
            }
            10 -> {
                // The argument is only type-checked here, and null passes; c receives a freshly
                // built v_2 instead.
                arg as com.stripe.android.paymentsheet.forms.c_2?
                c.invoke(com.stripe.android.customersheet.v_2())
                NoResult.VALUE
            }

            else -> {
                // Any a outside 0 to 10, such as 11 or -1, lands in this branch.
                val cardScanResult = arg as CardScanResult
                val intentSender = cardScanResult.pendingIntent.intentSender
                c.invoke(IntentLaunchRequest(intentSender, null, 0, 0))
                NoResult.VALUE
            }
        }
    }
}
