/*
 * Holds a kind tag and two untyped slots whose contents depend on the constructor: 0 a
 * SparseIntArray and pool, 1 an error reporter and EC KeyFactory, 2 a crypto context and provider,
 * 5 a builder and span source, 6 two byte arrays, while the two-argument form sets any kind with
 * only second. Each method casts a slot to the type it expects, so fill and build need first to be
 * a SpanBuilder, setPaddedBounds needs second to be a BoundsHolder, and toString reads first as
 * PatternData only when kind is 4.
 */
package app.welroza

import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import androidx.fragment.app.y_2
import bounds.BoundsHolder
import com.stripe.android.stripe3ds2.observability.d_2
import com.stripe.android.stripe3ds2.observability.e_2
import crypto.CryptoContext
import crypto.ErrorHandlingCryptoProvider
import patterns.PatternData
import pools.EmptyPool
import spans.SpanBuilder
import spans.SpanHandler
import spans.SpanInfo
import spans.SpanWrapper
import spansource.SpanSource
import java.security.KeyFactory
import java.util.Objects

class TaggedHolder : SpanHandler {
    @JvmField
    val kind: Int

    /**
     * Mutable because fill creates the SpanBuilder lazily on its first call.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    constructor(kind: Int, second: Any?) {
        this.kind = kind
        this.second = second
    }

    constructor(errorReporter: e_2) {
        this.kind = 1
        this.first = errorReporter
        // first is assigned before this, because the failure handler casts it to d_2 to report the
        // error before rethrowing it wrapped in y_2.
        this.second = runCatching { KeyFactory.getInstance("EC") }
            .onFailure { (first as d_2).d(it) }
            .getOrElse { throw y_2(it) }
    }

    constructor(cryptoContext: CryptoContext, errorReporter: d_2) {
        this.kind = 2
        val errorHandlingCryptoProvider = ErrorHandlingCryptoProvider(errorReporter)
        this.first = cryptoContext
        this.second = errorHandlingCryptoProvider
    }

    constructor() {
        this.kind = 0
        val pool = EmptyPool.DEFAULT
        this.first = SparseIntArray()
        this.second = pool
    }

    constructor(firstBytes: ByteArray?, secondBytes: ByteArray?) {
        this.kind = 6
        // A null array throws NullPointerException before either slot is set.
        Objects.requireNonNull(firstBytes)
        this.first = firstBytes
        Objects.requireNonNull(secondBytes)
        this.second = secondBytes
    }

    constructor(builder: SpanBuilder, source: SpanSource) {
        this.kind = 5
        this.first = builder
        this.second = source
    }

    override fun fill(sequence: CharSequence, start: Int, end: Int, info: SpanInfo): Boolean {
        // Skip when flag bit 4 is set
        if ((info.flags and 4) > 0) return true

        // Create SpanBuilder only when needed (lazy init)
        if (first == null) {
            // Non-Spannable text is copied into a SpannableString so spans can be attached.
            first = SpanBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
        }

        val wrapped = SpanWrapper(info)

        // Apply span to SpanBuilder (SPAN_EXCLUSIVE_EXCLUSIVE)
        (first as SpanBuilder).setSpan(wrapped, start, end, 33)
        return true
    }

    /**
     * Null until fill has run, unless a constructor put something in first.
     */
    override fun build(): Any? {
        return this.first
    }

    fun setPaddedBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val bh = second as BoundsHolder

        // Store raw bounds
        bh.bounds.set(left, top, right, bottom)

        // Apply padding from existing padding rect
        val padding = bh.padding
        // Each edge is offset by its own padding side, e.g. left 10 with padding.left 4 gives 14.
        val adjustedLeft = left + padding.left
        val adjustedTop = top + padding.top
        val adjustedRight = right + padding.right
        val adjustedBottom = bottom + padding.bottom

        BoundsHolder.applyBounds(bh, adjustedLeft, adjustedTop, adjustedRight, adjustedBottom)
    }

    override fun toString(): String {
        if (this.kind != 4) return super.toString()
        val data = this.first as PatternData?
        var s = "[ "
        if (data != null) {
            // Prints slots 0 through 8, so slots must hold at least nine entries; null data prints
            // as "[ ] null".
            for (n in 0..8) {
                s = s + data.slots[n] + " "
            }
        }
        return s + "] " + data
    }
}
