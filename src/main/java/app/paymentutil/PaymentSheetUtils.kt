/*
 * Standalone top-level helpers: range arithmetic for a delta, positional mapping of a2_2 into
 * PaymentState, construction of protocol errors, single-element context lookup, removal and
 * merging, unpacking of a packed Long, running a block on the caller's thread with completion
 * handling, and turning a Throwable into display text. The functions share no state and need no
 * call order; each reads only its arguments or receiver.
 */
package app.paymentutil

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.o_2

import com.evdedor.watertest.R
import com.stripe.android.paymentsheet.a2_2
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2

import continuations.BaseContinuation

import coroutinecontext.ContextElement
import coroutinecontext.ContextKey
import coroutinecontext.EmptyContext
import coroutinecontext.ExecutionContext

import exceptions.ApiException
import exceptions.ConnectionException
import exceptions.MessageException

import forms.NameAndPhoneSubmitter

import functions.IndexedFunction

import kotlinx.coroutines.a0_2
import kotlinx.coroutines.h0_2
import kotlinx.coroutines.s
import kotlinx.coroutines.v1_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import payments.PaymentState

import protocol.ProtocolError
import protocol.ProtocolErrorCode

import scopes.ScopedCoroutine

import text.ResolvableText

/**
 * Computes a delta for [amount] against the range from [start] to [end]; [flipped] swaps which side is measured.
 */
fun computeScrollDelta(amount: Int, start: Int, end: Int, flipped: Boolean): Int {
    // An empty or inverted range yields 0 when flipped and otherwise end - start, which is zero or
    // negative, e.g. start 5, end 3 gives -2.
    if (start >= end) {
        return if (flipped) 0 else end - start
    }

    // Unflipped with start 10, end 30: amount 15 gives 5; amount 5 gives 5 since it is below both
    // start and the width 20; with end 15 instead, amount 7 gives 0 because the width 5 is not
    // above it.
    if (if (!flipped) start <= amount else end - start > amount) {
        if (!flipped) return amount - start
    } else {
        // Flipped with start 10, end 30: amount 15 is below the width 20 and comes back unchanged;
        // amount 25 gives 15; with start 30, end 40, amount 12 gives the width 10.
        if (if (flipped) start > amount else end - start <= amount) {
            return if (flipped) end - start else 0
        }
        if (flipped) return amount - start
    }
    return amount
}

/**
 * Copies the receiver's properties into PaymentState purely by position, with null fixed as the
 * eighteenth argument, so this order must track the constructor's parameter order exactly.
 */
fun a2_2.toPaymentState(): PaymentState = PaymentState(
    a,
    c,
    d,
    z,
    e,
    k,
    n,
    o,
    r,
    s,
    t,
    u,
    v,
    x,
    y,
    B,
    C,
    null,
    D,
    A,
    E,
    F,
    p,
)

/**
 * Builds a [ProtocolError] with a fixed error message.
 */
fun invalidFormatError(transactionId: String?): ProtocolError = ProtocolError(
    "Data element not in the required format or value is invalid as defined in Table A.1",
    ProtocolErrorCode.InvalidDataElementFormat.code(),
    transactionId
)

/**
 * Same shape as invalidFormatError but with the RequiredDataElementMissing code; transactionId
 * passes through unchanged, null included.
 */
fun missingElementError(transactionId: String?): ProtocolError = ProtocolError(
    "A message element required as defined in Table A.1 is missing from the message.",
    ProtocolErrorCode.RequiredDataElementMissing.code(),
    transactionId
)

/**
 * A lone element acts as a one-entry context: it is found only when its own key equals the
 * requested one.
 */
fun ContextElement.findElementByKey(key: ContextKey): ContextElement? {
    if (this.key == key) return this
    return null
}

/**
 * Removing the element's own key leaves the empty context; any other key leaves the element as is.
 */
fun ContextElement.removeElementByKey(key: ContextKey): ExecutionContext =
    if (this.key == key) EmptyContext.INSTANCE else this

/**
 * The Long t packs two Ints: vertical reads the low 32 bits, horizontal the high 32, so
 * 0x0000000500000003 gives 3 vertically and 5 horizontally.
 */
fun o_2.beforeContentPadding(orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) {
        t and 0xFFFFFFFFL
    } else t shr 32).toInt()

/**
 * Merging into the empty context returns just this element; otherwise the context is folded
 * starting from this element with IndexedFunction(20) and the result cast back.
 */
fun ContextElement.mergeContext(context: ExecutionContext): ExecutionContext =
    if (context === EmptyContext.INSTANCE) this else context.fold(IndexedFunction(20), this) as ExecutionContext

/**
 * Runs [block] on the current thread and returns its result, or [COROUTINE_SUSPENDED]
 * when it suspends or the coroutine still waits for children.
 */
fun runUndispatched(
    coroutine: ScopedCoroutine,
    alwaysRethrow: Boolean,
    receiver: ScopedCoroutine,
    block: NameAndPhoneSubmitter
): Any? {
    val result: Any? = try {
        // Blocks that are not a BaseContinuation are started through k_2.D0 rather than invoked
        // directly.
        if (block !is BaseContinuation) {
            k_2.D0(block, receiver, coroutine)
        } else {
            block.invoke(receiver, coroutine)
        }
    } catch (e: h0_2) {
        // The coroutine is completed with the cause before rethrowing, so it does not stay active
        // once this exception escapes.
        coroutine.makeCompleting(s(e.cause, false))
        throw e.cause!!
    } catch (e: Throwable) {
        // Any other throwable becomes a failure value and follows the normal completion path below
        // instead of propagating at once.
        s(e, false)
    }
    if (result !== COROUTINE_SUSPENDED) {
        val state = coroutine.makeCompletingOnce(result)
        if (state !== a0_2.e) {
            coroutine.afterCompletionUndispatched()
            if (state is s) {
                if (!alwaysRethrow) {
                    val cause = state.a
                    // A timeout of this very coroutine hands back the block's own result
                    if (cause is v1_2 && cause.a === coroutine) {
                        if (result is s) {
                            throw result.a
                        }
                        return result
                    }
                }
                // With alwaysRethrow set, or for any other cause, the completion failure is
                // thrown.
                throw state.a
            }
            return a0_2.C(state)
        }
    }
    return COROUTINE_SUSPENDED
}

val Throwable.errorMessage: ResolvableText
    get() {
        // Checks run in order: connection errors get the network message, then a
        // MessageException's displayMessage, then an ApiException's detail message; a null at any
        // step falls through to the generic message.
        if (this is ConnectionException) {
            return q_2.S(R.string.stripe_network_error_message)
        }
        (this as? MessageException)?.displayMessage()?.let { return q_2.T(it) }
        (this as? ApiException)?.errorDetails()?.message()?.let { return q_2.T(it) }
        return q_2.S(R.string.stripe_something_went_wrong)
    }
