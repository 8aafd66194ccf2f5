/*
 * Wraps one argument of varying type in a function object that applies captured text to it, with
 * kind choosing how. Kinds 0 to 19 each choose a branch, and any other value sets a state
 * description. The branches set semantics properties, compare a string, add a lazy list item, load
 * HTML into a WebView, or return a copy of a screen-state object with a URL, message or field
 * taken from the text. Branches with side effects return Unit, the comparison returns a Boolean,
 * and the copy branches return the new state object, leaving the argument as it was.
 */
package androidx.compose.foundation

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.evdedor.watertest.ui.TextLabelContent
import com.stripe.android.financialconnections.SheetState
import com.stripe.android.financialconnections.SheetStatus
import com.stripe.android.financialconnections.UrlEffect
import com.stripe.android.financialconnections.features.networkinglinksignup.LinkSignupState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PendingAuthUrl
import com.stripe.android.financialconnections.features.partnerauth.TimestampedAuthUrl
import com.stripe.android.financialconnections.features.streamlinedconsent.ConsentViewEffect
import com.stripe.android.financialconnections.features.streamlinedconsent.StreamlinedConsentState
import com.stripe.android.financialconnections.presentation.IdleStatus
import com.stripe.android.financialconnections.presentation.MessageStatus
import com.stripe.android.financialconnections.presentation.PresentationState
import com.stripe.android.financialconnections.presentation.UrlStatus
import com.stripe.android.financialconnections.presentation.UrlViewEffect
import com.stripe.android.paymentsheet.ui.toAccessibleDescription
import com.stripe.android.paymentsheet.utils.customSemanticsValue
import java.util.Date

/**
 * text may be null. Kinds 0, 14, 15 and the default branch use !!, so they throw
 * NullPointerException when it is null.
 */
class SemanticsLambda(
    val text: String?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val unit = Unit
        val value = text
        return when (kind) {
            0 -> {
                val m = p0 as SemanticsPropertyReceiver
                m.contentDescription = value!!
                m.role = Role.Image
                unit
            }
            1 -> {
                val m = p0 as String
                // Returns true only when the argument equals text; with null text, any String
                // argument gives false.
                m == value
            }
            2 -> {
                val m = p0 as LazyListScope
                val content = TextLabelContent(value, 0)
                // Adds one item with a null key, whose content is built from the captured text.
                m.item(null, content = composableLambdaInstance(-1032666538, true, content))
                unit
            }
            3 -> {
                val m = p0 as SheetState
                // Returns a copy whose status is INTERMEDIATE_DEEPLINK, with the text carried in a
                // UrlEffect.
                SheetState.copyWith(m, false, null, SheetStatus.INTERMEDIATE_DEEPLINK, UrlEffect(value), 5)
            }
            4 -> {
                val m = p0 as WebView
                // Loads text as HTML with UTF-8 encoding and no base URL or history URL.
                m.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
                unit
            }
            5 -> {
                val m = p0 as LinkSignupState
                // Kinds 5 and 6 put the same text into different positional fields of the copied
                // state.
                LinkSignupState.copyWith(m, null, text, null, null, null, null, 125)
            }
            6 -> {
                val m = p0 as LinkSignupState
                LinkSignupState.copyWith(m, null, null, text, null, null, null, 123)
            }
            7 -> {
                val m = p0 as PartnerAuthState
                PartnerAuthState.copyWith(m, null, PendingAuthUrl(value), null, 27)
            }
            8 -> {
                val m = p0 as PartnerAuthState
                // The current time is read on each invoke, so every call stamps the URL with a new
                // epoch-millisecond value.
                PartnerAuthState.copyWith(m, null, TimestampedAuthUrl(value, Date().time), null, 27)
            }
            9 -> {
                val m = p0 as StreamlinedConsentState
                StreamlinedConsentState.copyWith(m, null, null, ConsentViewEffect(value), 3)
            }
            10 -> {
                val m = p0 as PresentationState
                val moreInformation = UrlViewEffect(value)
                // Sets the status to idle and carries the text as a URL view effect.
                PresentationState.copyWith(m, IdleStatus, moreInformation, 8125)
            }
            11 -> {
                val m = p0 as PresentationState
                // Kind 11 wraps the text in a URL status, and kinds 12 and 13 wrap it in a message
                // status.
                PresentationState.copyWith(m, UrlStatus(value), null, 8189)
            }
            12 -> {
                val m = p0 as PresentationState
                PresentationState.copyWith(m, MessageStatus(value), null, 8189)
            }
            13 -> {
                val m = p0 as PresentationState
                PresentationState.copyWith(m, MessageStatus(value), null, 8189)
            }
            14, 15 -> {
                val m = p0 as SemanticsPropertyReceiver
                m.contentDescription = value!!
                unit
            }
            16 -> {
                val m = p0 as SemanticsPropertyReceiver
                // The text passes through toAccessibleDescription before it becomes the content
                // description.
                m.contentDescription = toAccessibleDescription(value)
                unit
            }
            17 -> {
                val m = p0 as SemanticsPropertyReceiver
                m.customSemanticsValue = value
                unit
            }
            18 -> {
                val m = p0 as SemanticsPropertyReceiver
                // For example, text "card" gives the tag "manage_screen_chevron_icon_card", and
                // null text gives "manage_screen_chevron_icon_null" through string templating.
                m.testTag = "manage_screen_chevron_icon_$value"
                unit
            }
            19 -> {
                val m = p0 as SemanticsPropertyReceiver
                // When text is null the description is left unset instead of throwing.
                if (value != null) {
                    m.contentDescription = value
                }
                unit
            }
            else -> {
                val m = p0 as SemanticsPropertyReceiver
                // Any kind outside 0 to 19 ends up here and sets a state description instead of a
                // content description.
                m.stateDescription = value!!
                unit
            }
        }
    }
}
