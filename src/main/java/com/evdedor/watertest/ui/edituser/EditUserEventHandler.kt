/*
 * Single-argument callback whose action is picked by kind: it writes the incoming value into
 * pendingState, then hands a result to callback. Kinds 1 to 10 store a PoolInfo copy with one
 * field changed; kinds 1 to 5 forward that PoolInfo, and kinds 6 to 10 forward a PoolSelectedEvent
 * around it. Kinds 12 to 15 store or forward other types, and any other kind maps a position
 * through the stored PoolSnapshot. pendingState must already hold the type each kind casts it to,
 * or the cast throws.
 */
package com.evdedor.watertest.ui.edituser

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.stripe.android.paymentsheet.ui.s
import com.stripe.android.uicore.elements.v3_2
import geometry.ValueHolder
import layout.PoolSnapshot

class EditUserEventHandler(
    val pendingState: MutableState<Any?>,
    val callback: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Takes the same three values with callback first and only reorders them for the primary
     * constructor.
     */
    constructor(
        callback: (Any?) -> Unit,
        pendingState: MutableState<Any?>,
        kind: Int
    ) : this(pendingState, callback, kind)

    override fun invoke(p1: Any?) {
        when (kind) {

            1 -> {
                val s = p1 as String
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(deviceName = s)
                // Re-reads the value just stored, so callback gets the new copy rather than the
                // earlier PoolInfo.
                callback(pendingState.value!! as PoolInfo)
            }

            2 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concpot = p1 as String)
                callback(pendingState.value!! as PoolInfo)
            }

            3 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concAcid = p1 as String)
                callback(pendingState.value!! as PoolInfo)
            }

            4 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concPhos = p1 as String)
                callback(pendingState.value!! as PoolInfo)
            }

            5 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concSi = p1 as String)
                callback(pendingState.value!! as PoolInfo)
            }

            6 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(deviceName = p1 as String)
                callback(
                    PoolSelectedEvent(pendingState.value!! as PoolInfo)
                )
            }

            7 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concpot = p1 as String)
                callback(
                    PoolSelectedEvent(pendingState.value!! as PoolInfo)
                )
            }

            8 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concAcid = p1 as String)
                callback(
                    PoolSelectedEvent(pendingState.value!! as PoolInfo)
                )
            }

            9 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concPhos = p1 as String)
                callback(
                    PoolSelectedEvent(pendingState.value!! as PoolInfo)
                )
            }

            10 -> {
                pendingState.value =
                    (pendingState.value as PoolInfo).copy(concSi = p1 as String)
                callback(
                    PoolSelectedEvent(pendingState.value!! as PoolInfo)
                )
            }

            // Composable slot branch

            12 -> {
                // The state now holds a String, so a later call with kind 1 to 10 on this state
                // would fail its PoolInfo cast.
                pendingState.value = p1 as String
                callback(
                    pendingState.value as String
                )
            }

            13 -> {
                // State is set to false before the callback runs; kind 14 does it after, so its
                // callback still sees the old value.
                pendingState.value = false

                callback(
                    p1 as s
                )
            }

            14 -> {
                callback(
                    p1 as v3_2
                )

                pendingState.value = false
            }

            15 -> {

                // This snapshot is what the fallback branch reads for its ranges and index.
                pendingState.value = p1 as PoolSnapshot
                callback(
                    pendingState.value as PoolSnapshot
                )
            }

            else -> {
                var v = (p1 as ValueHolder).raw
                // Inside a range, move the position just past that range's end
                (pendingState.value as PoolSnapshot?)?.ranges?.filterNotNull()?.firstOrNull {
                    // Both bounds are strict: with a range 2.0 to 5.0, a position of 3.0 matches
                    // but 2.0 and 5.0 do not, and only the first matching range counts.
                    ValueHolder.asFloat(v) > ValueHolder.asFloat(it.start()) &&
                            ValueHolder.asFloat(v) < ValueHolder.asFloat(it.end())
                }?.let {
                    // E.g. an end of 5.0 becomes a position of 5.1.
                    v = ValueHolder.copy(it.end(), ValueHolder.asFloat(it.end()) + 0.1f, 0f, 2)
                }

                (pendingState.value as PoolSnapshot?)?.let {
                    callback(
                        it.index.lookup(v) - 1
                    )
                }
            }
        }
    }

}
