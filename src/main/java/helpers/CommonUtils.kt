/*
 * Groups stateless helpers in a companion object that holds no fields. They map payment sources,
 * analytics events, card brands and field codes to strings or enum entries, and build a 3DS
 * challenge timeout error and a directory-server lookup. They also read calendar item style
 * attributes, create view model providers and typefaces, and turn strings, files and NIO paths
 * into FilePath through a TextBuffer. deleteSpanAtCursor finds a region around a collapsed cursor,
 * counted in code points by two private walkers, widens it over every SymbolSpan touching it and
 * deletes it in one batch edit. Instances pick a version through resolveCheckResult.
 */
package helpers

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection

import androidx.compose.ui.graphics.c0_2
import androidx.compose.ui.text.font.u_2
import androidx.fragment.app.y_2
import androidx.lifecycle.u1_2
import androidx.lifecycle.x1_2
import androidx.lifecycle.z1_2

import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2

import challenge.ChallengeRequestData
import challenge.ErrorCode
import challenge.ErrorData
import events.EventListener
import factories.DefaultFactory
import lists.Lists
import paths.FilePath
import paths.TextBuffer
import payments.CardBrand
import payments.PaymentFieldType
import selection.GooglePaySource
import selection.PaymentSource
import selection.SavedSource
import selection.ShopPaySource
import spans.SymbolSpan
import styles.Styleable
import textinput.EditorConnection
import versions.VersionSelection
import versions.VersionSource
import viewmodel.EmptyExtras
import viewmodel.ExtrasCallback

import java.io.File
import java.nio.file.Path

/**
 * Commonly used utility methods.
 */
open class CommonUtils : ExtrasCallback, EventListener {

    companion object {

        /**
         * The string identifier to use when tracking analytics for each payment source.
         */
        @JvmStatic
        fun paymentSourceKey(paymentSource: PaymentSource?): String {
            // The order of branches matters for subtypes. A source matching none of the three
            // named types is split between "link" and "newpm" by q_2.X, and null maps to
            // "unknown".
            return when (paymentSource) {
                is GooglePaySource -> "googlepay"
                is SavedSource -> "savedpm"
                null -> "unknown"
                is ShopPaySource -> "shop_pay"
                else -> if (com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.X(paymentSource)) {
                    "link"
                } else {
                    "newpm"
                }
            }
        }

        @JvmStatic
        fun timeoutTransaction(
            c: ChallengeRequestData,
        ): com.stripe.android.stripe3ds2.transaction.t {
            // Identifiers from the timed-out request are carried into the error, so the error can
            // be matched back to that challenge.
            val messageVersionNumber = c.messageVersionNumber()
            val transOriginalTransId = c.sdkTransId()
            val intraActivityTimeoutCode = c.transactionStatus()
            val threeDsServerTransId = c.threeDsServerTransId()
            val timeoutMessage = "Challenge request timed-out"

            val k = ErrorCode.TransactionTimedout

            // The error combines the request's ids and status with the TransactionTimedout code
            // and description, and names "CReq" as the message that timed out.
            return com.stripe.android.stripe3ds2.transaction.t(
                ErrorData(
                    threeDsServerTransId,
                    intraActivityTimeoutCode,
                    k.code().toString(),
                    k.description(),
                    timeoutMessage,
                    "CReq",
                    transOriginalTransId,
                    messageVersionNumber,
                )
            )
        }

        @JvmStatic
        fun analyticsEventName(
            mode: EventReporter.Mode,
            event: String,
        ): String {
            // Relies on the mode's string form. For example, a mode printing as "complete" with
            // event "sheet_show" gives "mc_complete_sheet_show".
            return "mc_${mode}_$event"
        }

        /**
         * Reads the calendar item attributes of [styleResId] and creates a new [CommonUtils].
         *
         * @param context the context to resolve the style with.
         * @param styleResId the resource id of the calendar item style; must not be 0.
         */
        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): CommonUtils {
            // The check on styleResId runs before any attribute is read, so a zero id fails before
            // obtainStyledAttributes.
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.x(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )
            val a =
                context.obtainStyledAttributes(styleResId, Styleable.calendarItem)
            // Rect takes left, top, right, bottom, so attribute indices 0, 2, 1 and 3 fill them in
            // that order. Each defaults to 0 when unset.
            val margin =
                Rect(
                    a.getDimensionPixelOffset(
                        0, 0),
                    a.getDimensionPixelOffset(
                        2, 0),
                    a.getDimensionPixelOffset(
                        1, 0),
                    a.getDimensionPixelOffset(
                        3, 0),
                )
            h0_2.P(
                context, a, 4
            )
            h0_2.P(
                context, a, 9
            )
            h0_2.P(
                context, a, 7
            )

            a.getDimensionPixelSize(8, 0)
            ShapeStyle.builder(
                context,
                a.getResourceId(5, 0),
                a.getResourceId(6, 0),
                CornerSize(0)
            ).build()
            // The typed array is recycled only after every read from it, since reading after
            // recycle is not allowed.
            a.recycle()
            val style = CommonUtils()
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.A(margin.left)
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.A(margin.top)
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.A(margin.right)
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.A(margin.bottom)
            return style
        }

        /**
         * Creates a view model provider for [activity], using [factory] or, when it is not
         * given, the owner's default factory.
         *
         * @param activity The owner of the view model store.
         * @param factory The factory to use to create view models.
         *
         * @return The view model provider.
         */
        @JvmStatic
        fun getViewModel(
            activity: z1_2,
            factory: u1_2 = when (activity) {
                is androidx.lifecycle.q_2 -> activity.defaultViewModelProviderFactory
                else -> DefaultFactory.instance
            },
        ): x1_2 {
            // When the owner is an androidx.lifecycle.q_2, its default creation extras are used,
            // even with a caller-supplied factory. Other owners get EmptyExtras.empty.
            val extras = when (activity) {
                is androidx.lifecycle.q_2 -> activity.defaultViewModelCreationExtras
                else -> EmptyExtras.empty
            }
            return x1_2(activity.viewModelStore, factory, extras)
        }

        /**
         * Returns [Typeface.DEFAULT] for the normal weight and style without a family name,
         * otherwise a typeface of the given family (or the default one) with [weight]
         * and [style].
         */
        @JvmStatic
        fun createTypeface(
            resolvedVariantName: String?,
            weight: u_2,
            style: Int,
        ): Typeface {

            // The early return skips family lookup entirely. Any other combination first resolves
            // a base typeface from the family name, or DEFAULT when none is given.
            val defaultTypeface = if (style == 0 && weight == u_2.o && resolvedVariantName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            } else {
                resolvedVariantName?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT
            }

            // The weight comes from weight.a, and italic is requested only when style is exactly
            // 1. Any other non-zero style gives an upright face.
            return Typeface.create(defaultTypeface, weight.a, style == 1)
        }

        @JvmStatic
        fun findBrand(name: String?): CardBrand {
            // Matching ignores case, and the first declared entry wins on duplicates. A null name
            // matches no code and yields CardBrand.Unknown.
            return CardBrand.entries.firstOrNull { it.code.equals(name, ignoreCase = true) }
                ?: CardBrand.Unknown
        }

        @JvmStatic
        fun findCode(code: String?): PaymentFieldType? {
            // Unlike findBrand, matching is case-sensitive, and no match yields null rather than a
            // fallback.
            return PaymentFieldType.entries.firstOrNull { it.code == code }
        }

        @JvmStatic
        fun pathFromString(text: String): FilePath {
            // The text is written into a fresh TextBuffer, which is then handed to f_2.d with
            // false.
            return TextBuffer()
                .apply { this.writeText(text) }.let { okio.internal.f_2.d(it, false) }
        }

        @JvmStatic
        fun pathFromFile(f: File): FilePath {
            // Files and NIO paths both go through their string form, so they share
            // pathFromString's handling.
            return pathFromString(f.toString())
        }

        @JvmStatic
        fun pathFromNioPath(p: Path): FilePath {
            return pathFromString(p.toString())
        }

        /**
         * For a given card, detect brands.
         */
        @JvmStatic
        fun detectBrands(cardNumber: String?): List<CardBrand> {
            return when {
                // Null or blank input gives the default brand list. A non-blank number matching no
                // supported brand gives a one-element list holding Unknown, never an empty list.
                cardNumber.isNullOrBlank() -> CardBrand.defaultBrands
                else -> matchBrands(cardNumber).ifEmpty { null } ?: Lists.of(
                    CardBrand.Unknown)
            }
        }

        @JvmStatic
        fun matchBrands(cardNumber: String): ArrayList<CardBrand> {
            return ArrayList<CardBrand>().apply {
                // matches() requires the whole number to fit a brand's pattern, and brands without
                // a pattern are skipped. Results follow CardBrand.entries order and then drop
                // brands that isSupported rejects.
                CardBrand.entries.forEach { brand ->
                    CardBrand.patternFor(cardNumber, brand)
                        ?.matcher(cardNumber)
                        ?.takeIf { it.matches() }
                        ?.let { add(brand) }
                }
            }.filterTo(ArrayList()) { CardBrand.isSupported(it) }
        }

        @JvmStatic
        fun deleteSpanAtCursor(
            connection: EditorConnection,
            input: Editable?,
            start: Int,
            end: Int,
            forwardBackwardActions: Boolean,
        ): Boolean {
            // Negative counts, a missing Editable and a selection that is absent or not collapsed
            // all return false, and the text is left untouched.
            if (input == null || start < 0 || end < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(input)
            val selectionEnd = Selection.getSelectionEnd(input)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            // Find deletion region
            var deleteStart: Int
            var deleteEnd: Int
            // In code-point mode, start and end count whole characters, so a surrogate pair counts
            // as one. A malformed pair aborts the call.
            if (forwardBackwardActions) {
                deleteStart = findStartInCodePoints(input, selectionStart, Math.max(start, 0))
                deleteEnd = findEndInCodePoints(input, selectionEnd, Math.max(end, 0))
                if (deleteStart == -1 || deleteEnd == -1) {
                    return false
                }
            } else {
                // Otherwise counts are UTF-16 units, clamped to the text. For example, cursor 5,
                // start 2, end 1 in a 5-char text gives region [3,5).
                deleteStart = Math.max(selectionStart - start, 0)
                deleteEnd = Math.min(selectionEnd + end, input.length)
            }

            // Nothing is deleted unless a SymbolSpan overlaps the region. A plain-text delete
            // there returns false.
            val spans = input.getSpans(deleteStart, deleteEnd, SymbolSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // Widen the region to cover every span touching it
                for (span in spans) {
                    // Widening to each span's full extent removes symbols as a whole, never
                    // leaving part of a span's text behind.
                    deleteStart = Math.min(input.getSpanStart(span), deleteStart)
                    deleteEnd = Math.max(input.getSpanEnd(span), deleteEnd)
                }

                // Delete span as a single batch operation.
                val max = Math.max(deleteStart, 0)
                val min = Math.min(deleteEnd, input.length)
                // Wrapping the delete in begin/end batch edit makes the connection see one change
                // instead of several.
                connection.beginBatchEdit()
                input.delete(max, min)
                connection.endBatchEdit()
                return true
            }
            return false
        }

        // Moves back from [from] over [count] code points; -1 on a broken surrogate pair.
        private fun findStartInCodePoints(
            input: Editable,
            from: Int,
            count: Int,
        ): Int {
            val inputLength = input.length
            if (from < 0 || inputLength < from || count < 0) {
                return -1
            }
            var pos = from
            var iterations = count
            var waitingForHighSurrogate = false
            // Walking left, a low surrogate sets the wait flag, and the next char must be its high
            // surrogate. For example, with "a" then a pair at 1..2, from 3 and count 1 return 1.
            while (true) {
                if (iterations == 0) {
                    return pos
                }
                pos--
                if (pos < 0) {
                    // Running off the start returns 0 unless half a pair was pending, which is an
                    // error.
                    return if (waitingForHighSurrogate) -1 else 0
                }
                val character = input[pos]
                if (waitingForHighSurrogate) {
                    if (!Character.isHighSurrogate(character)) {
                        return -1
                    }
                    waitingForHighSurrogate = false
                    iterations--
                } else if (!Character.isSurrogate(character)) {
                    iterations--
                } else if (Character.isHighSurrogate(character)) {
                    // A high surrogate met before its low half means a broken pair.
                    return -1
                } else {
                    waitingForHighSurrogate = true
                }
            }
        }

        // Moves forward from [from] over [count] code points; -1 on a broken surrogate pair.
        private fun findEndInCodePoints(
            input: Editable,
            from: Int,
            count: Int,
        ): Int {
            val inputLength = input.length
            if (from < 0 || inputLength < from || count < 0) {
                return -1
            }
            var pos = from
            var iterations = count
            var waitingForLowSurrogate = false
            // Mirrors findStartInCodePoints walking right. A high surrogate sets the flag, and the
            // following char must be a low surrogate before the code point counts.
            while (true) {
                if (iterations == 0) {
                    return pos
                }
                if (pos >= inputLength) {
                    // Hitting the end stops at inputLength, or gives -1 if a pair was left open.
                    return if (waitingForLowSurrogate) -1 else inputLength
                }
                val character = input[pos]
                if (waitingForLowSurrogate) {
                    if (!Character.isLowSurrogate(character)) {
                        return -1
                    }
                    waitingForLowSurrogate = false
                    iterations--
                    pos++
                } else if (!Character.isSurrogate(character)) {
                    iterations--
                    pos++
                } else if (Character.isLowSurrogate(character)) {
                    return -1
                } else {
                    pos++
                    waitingForLowSurrogate = true
                }
            }
        }

        @JvmStatic
        fun fromList(list: List<Any?>): c0_2 {
            // Both points are packed as (x bits shl 32) or y bits
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            // The first value packs x=0 and y=0, so it equals 0L. The second puts the raw bits of
            // positive infinity in the high 32 bits and y=0 in the low half.
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            return c0_2(list, start, end)
        }

        /**
         * A method used to find a [com.stripe.android.stripe3ds2.views.a_2] by
         * network name, using the specified [directoryServerName].
         *
         * @param directoryServerName the directory server name to search for
         * @param errorReporter the error reporter use for logging
         * @return the [com.stripe.android.stripe3ds2.views.a_2] that matches
         * [directoryServerName], or [com.stripe.android.stripe3ds2.views.a_2.Unknown]
         * if no match can be found
         */
        @JvmStatic
        fun findDirectoryServer(
            directoryServerName: String,
            errorReporter: com.stripe.android.stripe3ds2.observability.e_2,
        ): com.stripe.android.stripe3ds2.views.a_2 {
            // The name is trimmed before a case-insensitive comparison with each entry's a().
            val directoryServer = com.stripe.android.stripe3ds2.views.a_2
                .entries
                .firstOrNull {
                    it.a().equals(
                        directoryServerName.trim(),
                        ignoreCase = true,
                    )
                }
            val directoryServerResult = if (directoryServer != null) {
                Result.success(directoryServer)
            } else {
                // On a miss, the failure message lists every entry's a() value, so the caller can
                // see the accepted names.
                val availableDirectoryServers = com.stripe.android.stripe3ds2.views.a_2
                    .entries
                    .map(
                        transform = com.stripe.android.stripe3ds2.views.a_2::a
                    )

                Result.failure(
                    y_2(
                        "Directory server name '$directoryServerName' is not supported. " +
                            "Must be one of $availableDirectoryServers.",
                        0,
                    )
                )
            }

            // The errorReporter must be a d_2, or this cast throws ClassCastException. Reporting
            // happens only on a miss, and the result then falls back to Unknown.
            directoryServerResult.exceptionOrNull()?.let {
                (errorReporter as com.stripe.android.stripe3ds2.observability.d_2).d(it)
            }

            return directoryServerResult.getOrNull()
                ?: com.stripe.android.stripe3ds2.views.a_2.Unknown
        }
    }

    /**
     * Both callbacks are deliberately empty, so CommonUtils can stand wherever these listeners are
     * required.
     */
    override fun reset() {}

    override fun update(index: Int, value: Any?) {}

    /**
     * The remote version is asked first, with true passed along. A non-zero remote selects 1 and
     * skips the local query, so localVersion stays 0. Otherwise a non-zero local selects -1, and
     * both being zero leaves selection 0.
     */
    open fun resolveCheckResult(context: Context, source: VersionSource): VersionSelection {
        val result = VersionSelection()
        result.localVersion = 0
        result.remoteVersion = 0
        result.selection = 0

        result.remoteVersion = source.remoteVersion(context, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
            return result
        }
        result.localVersion = source.localVersion(context)
        if (result.localVersion != 0) {
            result.selection = -1
        }
        return result
    }

}
