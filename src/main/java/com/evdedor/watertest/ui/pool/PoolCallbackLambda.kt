/*
 * Implements one function object whose behaviour is picked by kind, with primary and secondary
 * holding the captured values that each branch casts back to its own types. Kind 1 scrolls a view
 * into sight when it gains focus. Kind 2 sets up a PayButton's minimum height, look and click
 * listener. Kind 3 fills in semantics for a text field, and any other kind opens the first tapped
 * link annotation as a URI. Each secondary constructor fixes a kind and puts its arguments in the
 * slots that branch reads, since a wrong pairing throws ClassCastException at the casts.
 */
package com.evdedor.watertest.ui.pool

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.AnnotatedString
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.google.android.gms.wallet.button.PayButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback holder; kind selects which callback body runs.
class PoolCallbackLambda(
    val enabled: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Fixes kind 3, with the context as primary and the state as secondary to match that branch's
     * casts.
     */
    constructor(context: Context, enabled: Boolean, label: MutableState<*>) : this(enabled, context, label, 3)

    /**
     * Fixes kind 2 and swaps the order, so onClick becomes primary and minHeight becomes
     * secondary.
     */
    constructor(enabled: Boolean, minHeight: Int?, onClick: () -> Unit) : this(enabled, onClick, minHeight, 2)

    override fun invoke(arg: Any?) {
        when (kind) {
            // 0 (the QR scan's decoded text to readings) moved to ScanResultHandler
            1 -> {
                val coroutineScope = primary as CoroutineScope
                val bringIntoViewRequester = secondary as BringIntoViewRequester
                val focusState = arg as FocusState
                // Only gaining focus while enabled scrolls; losing focus or a disabled holder does
                // nothing.
                if (focusState.isFocused && enabled) {
                    // bringIntoView suspends, so it runs in a launched coroutine and invoke itself
                    // stays non-suspending.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            2 -> {
                val text = secondary as Int?
                val onClick = primary as () -> Unit
                val button = arg as PayButton
                val view = com.stripe.android.paymentsheet.paymentdatacollection.polling.h0_2.Y(button, 2)
                if (view != null) {
                    // A null minHeight keeps the current minimum; for example, 48 sets it to 48.
                    view.minimumHeight = text ?: view.minimumHeight
                }

                button.apply {
                    // Disabled buttons are shown at half opacity as well as being made
                    // non-interactive.
                    alpha = if (enabled) 1f else 0.5f
                    isEnabled = enabled
                    if (enabled) {
                        setOnClickListener { onClick() }
                    } else {
                        // Removes any listener left by an earlier enabled pass over the same
                        // button.
                        setOnClickListener(null)
                    }
                }
            }
            3 -> {
                val pool = primary as Context
                val focused = secondary as State<*>
                val semantics = arg as SemanticsPropertyReceiver
                // The state's value is read on each invocation, so the description follows its
                // latest value.
                semantics.contentDescription = (focused.value as e8.c_2).V(pool)
                if (!enabled) {
                    semantics.editableText = AnnotatedString("")
                }
            }
            else -> {
                val onClick = primary as () -> Unit
                val context1 = secondary as Context
                val annotation = arg as List<AnnotatedString.Range<*>>
                // onClick runs before any link opens, and only when enabled; an empty list still
                // runs onClick but opens nothing.
                if (enabled) {
                    onClick()
                    val firstUrlAnnotation = annotation.firstOrNull()
                    firstUrlAnnotation?.let { ann ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The annotation item must be a String, and any other type throws here.
                        intent.data = Uri.parse(ann.item as String)
                        context1.startActivity(intent)
                    }
                }
            }
        }
    }
}
