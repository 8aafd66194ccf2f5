/*
 * Turns one input into one output according to the constructor's kind, so a single class can serve
 * many callback slots. Kinds 0 through 8 rebuild text styles and annotations from saved lists, and
 * their nested values pass through opt and restoreColor before they reach the constructors. The
 * later kinds set options on a JsonBuilder, unwrap or convert single values, or draw a random
 * number. An instance holds no state beyond kind, so calls may come in any order, and any unlisted
 * kind falls to the last branch, which expects a String.
 */
package app.factory

import card.CardBrand
import com.stripe.android.paymentsheet.b2_2
import com.stripe.android.uicore.elements.g_2
import intl.LocaleList
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.serialization.json.JsonBuilder
import state.SavedStateMap
import style.BaselineShift
import style.Config
import style.Count
import style.LineHeightStyle
import style.Size
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import style.Weight
import unit.Timestamp

/** Restore and builder callbacks, one per [kind]. */
class ObjectFactory(val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts entry to the type that its kind expects, so a caller that passes the wrong
     * kind and input pair gets a ClassCastException. Kind 11 differs because its second cast uses
     * as?.
     */
    override fun invoke(entry: Any?): Any? = when (kind) {

        0 -> {
            // The list must have at least five entries. The ordinal of arr[0] picks the codec for
            // arr[1], an ordinal above 6 throws, and the !! calls make a missing type or an unset
            // item throw NullPointerException.
            val arr = entry as List<*>
            // Saved as [type, item, start, end, tag].
            when ((arr[0] as AnnotationType?)!!.ordinal) {
                0 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.paragraphCodec) as ParagraphStyle?)!!
                )
                1 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.spanCodec) as SpanStyle?)!!
                )
                2 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.ttsCodec) as VerbatimTtsAnnotation?)!!
                )
                3 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.urlCodec) as UrlAnnotation?)!!
                )
                4 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.urlLinkCodec) as UrlLink?)!!
                )
                5 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = (opt(arr[1], Codecs.clickableCodec) as Labelled?)!!
                )
                // Plain string items skip any codec and are wrapped directly, so a saved false
                // here fails the String cast instead of becoming null.
                6 -> LoginEvent(
                    clientEventId = arr[4] as String,
                    attempt = arr[2] as Int,
                    resumePos = arr[3] as Int,
                    message = StringAnnotation((arr[1] as String?)!!)
                )
                else -> throw androidx.fragment.app.y_2()
            }
        }

        // The saved form is the bare string, with no list around it.
        1 -> VerbatimTtsAnnotation(entry as String)

        2 -> UrlAnnotation(entry as String)

        3 -> {
            val arr = entry as List<*>
            // A false or null at arr[1] gives a null style through opt, and the third argument is
            // always null.
            Labelled(arr[0] as String, opt(arr[1], Codecs.linkStylesCodec) as LinkStyles?, null)
        }

        4 -> {
            val arr = entry as List<*>
            // Nine saved slots, 0 to 8, are read. Slots 2 and 6 must decode to non-null values
            // whose epochMillis and steps are taken, while slots 3, 4, 5 and 8 may be unset and
            // become null.
            ParagraphStyle(
                sessionId = (arr[0] as TextAlign).value,
                callId = (arr[1] as TextDirection).value,
                createdAtMs = (arr[2]?.let { Codecs.timestampCodec.restore(it) } as Timestamp?)!!.epochMillis,
                direction = opt(arr[3], Codecs.indentCodec) as TextIndent?,
                peer = opt(arr[4], PlatformCodecs.platformStyleCodec) as PlatformParagraphStyle?,
                callMode = opt(arr[5], Codecs.lineHeightCodec) as LineHeightStyle?,
                steps = (opt(arr[6], PlatformCodecs.lineBreakCodec) as Size?)!!.steps,
                totalDurationMs = (arr[7] as Weight).value,
                vm = opt(arr[8], PlatformCodecs.motionCodec) as Config?
            )
        }

        5 -> {
            // Fourteen slots, 0 to 13, are read, so a shorter list throws
            // IndexOutOfBoundsException.
            val arr = entry as List<*>
            // Index 5 is not saved; that argument keeps its default.
            SpanStyle(
                id = restoreColor(arr[0])!!.a,
                createdAtMs = (arr[1]?.let { Codecs.timestampCodec.restore(it) } as Timestamp?)!!.epochMillis,
                type = opt(arr[2], Codecs.colorTypeCodec) as androidx.compose.ui.text.font.u_2?,
                textStyle = arr[3] as androidx.compose.ui.text.font.q_2?,
                subtitleStyle = arr[4] as androidx.compose.ui.text.font.r_2?,
                description = arr[6] as String?,
                shape = (arr[7]?.let { Codecs.timestampCodec.restore(it) } as Timestamp?)!!.epochMillis,
                decoration = opt(arr[8], Codecs.baselineCodec) as BaselineShift?,
                align = opt(arr[9], Codecs.transformCodec) as TextGeometricTransform?,
                composite = opt(arr[10], Codecs.localeCodec) as LocaleList?,
                propertywidth = restoreColor(arr[11])!!.a,
                font = opt(arr[12], Codecs.decorationCodec) as TextDecoration?,
                shadowOffset = opt(arr[13], Codecs.offsetCodec) as androidx.compose.ui.graphics.m0_2?
            )
        }

        6 -> {
            val arr = entry as List<*>
            // This must be a non-null Boolean, and it becomes the style's message.
            val tag = arr[0] as Boolean
            // The emoji setting must be present, but the style is always built with 0.
            (arr[1] as EmojiSupportMatch?)!!
            PlatformParagraphStyle(
                message = tag,
                value = 0
            )
        }

        // Produces the Size whose steps kind 4 unwraps.
        7 -> Size(entry as Int)

        8 -> {
            val arr = entry as List<Any?>
            // The Count is unwrapped to its raw value for slot.
            Config(slot = (arr[0] as Count).value, title = arr[1] as Boolean)
        }

        // Gives null when the element is not of that type, instead of throwing.
        11 -> (entry as CoroutineContext.Element) as? kotlinx.coroutines.u_2

        // The Boolean is only type-checked, and the result is always Unit.
        12 -> (entry as Boolean).let { Unit }

        // The builder is changed in place and Unit is returned. Kind 14 sets the same two options.
        13 -> (entry as JsonBuilder).run { ignoreUnknownKeys = true; explicitNulls = false }

        14 -> (entry as JsonBuilder).run { ignoreUnknownKeys = true; explicitNulls = false }

        // Adds lenient parsing and writing of default values on top of ignoring unknown keys.
        15 -> (entry as JsonBuilder).run { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }

        // Random value in [65536, Int.MAX_VALUE].
        16 -> Random.nextInt(2147418112) + 65536

        // A new iterator is made on each call, so repeated calls start over from the first
        // element.
        17 -> (entry as Iterable<*>).iterator()

        // True only for null. Every other value, including false, gives false.
        18 -> entry == null

        19 -> (entry as b2_2).a

        20 -> (entry as CardBrand).code

        21 -> (entry as JsonBuilder).run { ignoreUnknownKeys = true }

        // The map is handed whole to SavedStateMap.
        22 -> SavedStateMap(entry as Map<*, *>)

        // Returns the input unchanged.
        23 -> entry

        // Gives the full matched text, not the groups.
        24 -> (entry as MatchResult).value

        else -> (entry as String).isEmpty()
    }

    // A saved `false` or null means the value was not set.
    private fun opt(value: Any?, codec: g_2): Any? =
        if (value == false || value == null) null else (codec.d as (Any) -> Any?).invoke(value)

    // Colors are saved as `false` when unspecified, otherwise as an ARGB int.
    private fun restoreColor(value: Any?): androidx.compose.ui.graphics.r_2? =
        if (value == null) null
        else if (value == false) androidx.compose.ui.graphics.r_2(androidx.compose.ui.graphics.r_2.l)
        else androidx.compose.ui.graphics.r_2(androidx.compose.ui.graphics.x_2.c(value as Int))

}
