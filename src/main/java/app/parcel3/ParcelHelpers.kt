/*
 * Reads fields from a length-prefixed Parcel format. Each field header's upper 16 bits give the
 * field's size, or, when those bits are all set, a following int gives it. Each reader notes the
 * position after the header, reads with the matching Parcel call, then jumps to that position plus
 * the size so the next field starts correctly. readObjectEnd validates an object header and
 * returns the end offset that enforceNoOverread checks once the object's fields are read. The file
 * also turns payment form values into nested API parameters and billing details, styles text with
 * spans, wraps I/O errors, bridges edge-effect APIs across versions and offers small list helpers.
 */
package app.parcel3

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.EdgeEffect
import androidx.fragment.app.y_2
import buffers.ScratchBuffer
import com.stripe.android.uicore.elements.k1_2
import com.stripe.android.uicore.elements.x1_2
import customization.TextCustomization
import customization.TextCustomizationImpl
import exceptions.ApiConnectionException
import forms.FormValue
import model.BillingAddress
import model.BillingDetails
import model.ClientAttribution
import model.PaymentMethodCreateParams
import model.PaymentOptions
import ui.BaseActivity
import java.io.IOException
import java.util.Collections
import java.util.Locale

fun readBoolean(parcel: Parcel, size: Int): Boolean {
    // Booleans are stored as a 4-byte int, so the header must declare size 4; any nonzero int
    // reads as true.
    enforceSize(parcel, size, 4)
    return parcel.readInt() != 0
}

fun readLong(parcel: Parcel, size: Int): Long {
    enforceSize(parcel, size, 8)
    return parcel.readLong()
}

// The upper 16 bits of the field header hold the size, unless they are all set,
// in which case the size follows as a separate int.
fun readSize(parcel: Parcel, parcelField: Int): Int {
    // For example a header of 0x00080002 masks to 0x00080000, so the size is 8 with nothing more
    // read, while 0xFFFF0002 masks to all ones and the next int is read as the size.
    return if (parcelField and -0x10000 != -0x10000) {
        parcelField ushr 16
    } else {
        parcel.readInt()
    }
}

fun skipUnknownField(parcel: Parcel, parcelField: Int) {
    // Reading the size first also consumes any extended size int, so the jump is measured from the
    // start of the payload.
    val chunkSize = readSize(parcel, parcelField)
    parcel.setDataPosition(parcel.dataPosition() + chunkSize)
}

fun buildPaymentMethodCreateParams(
    values: Map<k1_2, FormValue>,
    code: String,
    requiresMandate: Boolean,
    optionsParams: PaymentOptions?,
    clientAttributionMetadata: ClientAttribution
): PaymentMethodCreateParams {
    // Keeps entries whose key's d is x1_2.Params and drops k1_2.E and k1_2.n; the billing fields
    // below are read from this map, so keys removed by c in the next step still reach the billing
    // details.
    val paramValues: Map<k1_2, FormValue> = values
        .filter { (key, _) ->
            key.d == x1_2.Params
        }
        .filter { (key, _) ->
            key != k1_2.E && key != k1_2.n
        }

    val filtered: Map<k1_2, FormValue> = paramValues
        .filter { (key, _) ->
            !key.c
        }

    // Each key's a string becomes the parameter path, and the form value becomes the parameter
    // value.
    val apiParams: Map<String, String?> = filtered
        .mapValues { (_, v) -> v.value }
        .mapKeys { (k, _) -> k.a }

    val structuredMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
        // type is written first, so a parameter whose path is just type would overwrite code.
        putNestedValue(this, listOf("type"), code)
        for ((keyPath, value) in apiParams) {
            // The regex matches runs of the characters in its class, brackets are trimmed only
            // from the ends of each match, and empty matches are dropped before the segments
            // become nested map keys.
            val segments: List<String> = Regex("[*([A-Za-z_0-9]+)]*")
                .findAll(keyPath)
                .map { it.groupValues }
                .flatten()
                .map { it.trim('[', ']') }
                .filter { it.isNotEmpty() }
                .toList()
            putNestedValue(this, segments, value)
        }
    }

    // Only top-level nulls are removed; nulls stored inside nested maps stay.
    val cleanedMap: Map<String, Any?> = structuredMap
        .filterValues { it != null }
        .toMap()

    val name = paramValues[k1_2.k]?.value
    val email = paramValues[k1_2.u]?.value
    val phone = paramValues[k1_2.v]?.value
    val line1 = paramValues[k1_2.w]?.value
    val line2 = paramValues[k1_2.x]?.value
    val city = paramValues[k1_2.y]?.value
    val state = paramValues[k1_2.C]?.value
    // Uppercasing with the root locale keeps the result independent of the device language.
    val country = paramValues[k1_2.D]?.value?.uppercase(Locale.ROOT)
    val postalCode = paramValues[k1_2.A]?.value

    val address = BillingAddress(city, country, line1, line2, postalCode, state)

    val billingDetails = BillingDetails(address, email, name, phone)

    // Billing details are sent only when at least one field has a value; when every field is null
    // the parameters carry null instead of an empty object.
    val finalBillingDetails = if (
        city != null ||
        country != null ||
        line1 != null ||
        line2 != null ||
        postalCode != null ||
        state != null ||
        email != null ||
        name != null ||
        phone != null
    ) billingDetails else null

    return PaymentMethodCreateParams(
        code = code,
        requiresMandate = requiresMandate,
        billingDetails = finalBillingDetails,
        optionsParams = optionsParams,
        extraParams = emptySet(),
        clientAttributionMetadata = clientAttributionMetadata,
        overrideParamMap = cleanedMap
    )
}

/**
 * Walks the path one segment per call, creating a map at each missing level, so path [a, b] with
 * value x on an empty map gives {a={b=x}}. If an intermediate key holds something other than a
 * map, the safe cast yields null and that entry is replaced by a fresh map. An empty path stores
 * nothing.
 */
fun putNestedValue(
    target: MutableMap<String, Any?>,
    path: List<String>,
    value: String?
) {
    if (path.isEmpty()) return
    val key = path.first()
    if (path.size == 1) {
        target[key] = value
    } else {
        @Suppress("UNCHECKED_CAST")
        val nested = target[key] as? MutableMap<String, Any?> ?: mutableMapOf<String, Any?>().also {
            target[key] = it
        }
        putNestedValue(nested, path.subList(1, path.size), value)
    }
}

fun enforceNoOverread(parcel: Parcel, objectEnd: Int) {
    // Stopping short of the end and running past it both throw y_2.
    if (parcel.dataPosition() != objectEnd) {
        throw y_2(
            "Overread allowed size end=$objectEnd",
            parcel
        )
    }
}

fun readObjectEnd(parcel: Parcel): Int {
    // The size is decoded before the tag is checked, so an extended size int is consumed even when
    // the header is then rejected.
    val startTag = parcel.readInt()
    val endSize = readSize(parcel, startTag)
    val position = parcel.dataPosition()

    // toChar keeps only the low 16 bits of the tag, and those must equal 20293 for the tag to
    // count as an object header.
    if (startTag.toChar().code != 20293) {
        throw y_2(
            "Expected object header. Got 0x${Integer.toHexString(startTag)}",
            parcel
        )
    }

    val maxEnd = position + endSize
    // maxEnd below position means the size overflowed the int; the second bound keeps the end
    // inside the parcel's data.
    if (maxEnd < position || maxEnd > parcel.dataSize()) {
        throw y_2(
            "Size read is invalid start=$position end=$maxEnd",
            parcel
        )
    }

    return maxEnd
}

fun enforceSize(parcel: Parcel, size: Int, required: Int) {
    // The size parameter is the raw field header, which readSize decodes, so an extended size is
    // read from the parcel before the comparison.
    val actualSize = readSize(parcel, size)
    if (actualSize != required) {
        throw y_2(
            "Expected size $required got $actualSize (0x${Integer.toHexString(actualSize)})",
            parcel
        )
    }
}

fun readInt(parcel: Parcel, field: Int): Int {
    enforceSize(parcel, field, 4)
    return parcel.readInt()
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

// Interprets the bits of the value as an unsigned 64-bit number.
fun unsignedLongToDouble(value: Long): Double {
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

/**
 * Searches the whole list, which must be in ascending order under compareValues, where null sorts
 * first. It returns the index of a match, otherwise -(insertion point + 1); searching 5 in [1, 3,
 * 7] ends with low = 2 and returns -3.
 */
fun binarySearch(list: ArrayList<*>, element: Comparable<*>?): Int {
    var high = list.size
    val size = list.size
    if (high < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($high).")
    }
    if (high > size) {
        throw IndexOutOfBoundsException("toIndex ($high) is greater than size ($size).")
    }
    high--
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows.
        val mid = (low + high) ushr 1
        val comparison = compareValues(list[mid] as Comparable<*>?, element)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

fun createCustomizedText(
    context: BaseActivity,
    text: String,
    customization: TextCustomization
): SpannableString {
    val spannable = SpannableString(text)
    // Any TextCustomization other than TextCustomizationImpl fails this cast with
    // ClassCastException.
    val impl = customization as TextCustomizationImpl
    val textColor = impl.textColor
    if (textColor != null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; every
        // span here covers the whole text.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(textColor)), 0, spannable.length, 0)
    }
    val fontSize = impl.textFontSize
    // A size of zero or below adds no size span.
    val sizeSp: Int? = if (fontSize > 0) fontSize else null
    if (sizeSp != null) {
        // Unit 2 is scaled pixels.
        val sizePx = TypedValue.applyDimension(2, sizeSp.toFloat(), context.resources.displayMetrics).toInt()
        spannable.setSpan(AbsoluteSizeSpan(sizePx), 0, spannable.length, 0)
    }
    val fontName = impl.textFontName
    if (fontName != null) {
        spannable.setSpan(TypefaceSpan(fontName), 0, spannable.length, 0)
    }
    return spannable
}

fun createApiConnectionException(e: IOException, url: String?): ApiConnectionException {
    val wrappedUrl = "($url)"
    // The URL is added in parentheses only when it is non-blank, so a null url yields Stripe, and
    // url u yields Stripe (u).
    val displayUrl = listOfNotNull("Stripe", if (url == null || url.isBlank()) null else wrappedUrl)
        .joinToString(" ")
    return ApiConnectionException(
        "IOException during API request to $displayUrl: ${e.message}. Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://status.stripe.com/, or let us know at support@stripe.com.",
        e
    )
}

fun createBundle(parcel: Parcel, field: Int): Bundle? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    // A zero size marks an absent value, so nothing is read. Otherwise the position is reset
    // afterwards, skipping whatever the Parcel call left unread inside the field; the readers
    // below follow the same pattern.
    if (size == 0) {
        return null
    }
    val bundle = parcel.readBundle()
    parcel.setDataPosition(position + size)
    return bundle
}

fun createByteArray(parcel: Parcel, field: Int): ByteArray? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bytes = parcel.createByteArray()
    parcel.setDataPosition(position + size)
    return bytes
}

fun createIntArray(parcel: Parcel, field: Int): IntArray? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val ints = parcel.createIntArray()
    parcel.setDataPosition(position + size)
    return ints
}

fun createIntegerList(parcel: Parcel, field: Int): ArrayList<Int>? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list = ArrayList<Int>()
    // Reads a count followed by that many ints; a count of zero or below yields an empty list.
    val count = parcel.readInt()
    for (index in 0 until count) {
        list.add(parcel.readInt())
    }
    parcel.setDataPosition(position + size)
    return list
}

fun createListBuilder(): ScratchBuffer {
    return ScratchBuffer(10)
}

fun <T : Parcelable> createParcelable(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): T? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val parcelable = creator.createFromParcel(parcel)
    parcel.setDataPosition(position + size)
    return parcelable
}

fun createString(parcel: Parcel, field: Int): String? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val value = parcel.readString()
    parcel.setDataPosition(position + size)
    return value
}

fun createStringArray(parcel: Parcel, field: Int): Array<String>? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val strings = parcel.createStringArray()
    parcel.setDataPosition(position + size)
    return strings
}

fun <T> createTypedArray(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val items = parcel.createTypedArray(creator)
    parcel.setDataPosition(position + size)
    return items
}

fun <T> createTypedList(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size = readSize(parcel, field)
    val position = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(position + size)
    return list
}

fun getDistance(effect: EdgeEffect?): Float {
    // Before API 31 there is no pull distance to report, so 0 is returned.
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0f
}

fun lastIndex(list: List<*>): Int {
    // Returns -1 for an empty list.
    return list.size - 1
}

fun singletonListOf(element: Any?): List<Any?> {
    return Collections.singletonList(element)
}

fun listOfElements(vararg elements: Any?): List<Any?> {
    if (elements.size > 0) {
        return elements.asList()
    }
    return emptyList()
}

fun listOfNotNullElement(element: Any?): List<Any?> {
    if (element != null) {
        return singletonListOf(element)
    }
    return emptyList()
}

/**
 * Copies into a new ArrayList, so the result can grow independently of the arguments.
 */
fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

fun onPullDistance(effect: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    // Before API 31 the pull is applied through EdgeEffectApi21.onPull, and deltaDistance is
    // returned unchanged.
    EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
    return deltaDistance
}

fun optimizeReadOnlyList(list: List<Any?>): List<Any?> {
    // Sizes 0 and 1 are replaced by immutable lists; larger lists come back as the same instance,
    // so later changes to them still show.
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}
