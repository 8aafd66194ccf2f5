/*
 * Turns the new test screen's SheetState events into actions. Back closes the screen, a checked
 * test starts the submit, and a CommonClick either opens My pools in pick mode or opens the scan
 * for the chosen tool. Every navigation passes through the 200 ms tap guard in
 * AppHolder.lastClickTime, which it shares with MyPoolsStateHandler. The scan choice also stores
 * the tool's CardType in the screen's state, so the screen knows which card the returning readings
 * belong to. The constructor values are cast on every call and must be the activity, its
 * PoolListViewModel and a MutableState.
 */
package com.evdedor.watertest.ui.pool

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.SelectDetectionAddress
import com.evdedor.watertest.base.SelectQuery
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.SubmitPoolDetectionCoroutine
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The new test's events (PoolDetectionScreen): back closes; a checked test (OrderStepTwo) goes to
 * addPoolDetection; the pool card opens My pools to pick the test's pool (KEY1 "KEY2"); a test tool
 * (SelectQuery "0" TS-1000, "1" Colour Chart, "2" RS-1000) opens its scan (ScanActivity KEY1 "TS" /
 * "CC", QrScanActivity KEY1 "RS"), noting the card in [tertiary]. Moved from the R8-merged
 * androidx/compose/foundation/gestures/h_2.kt, case 23.
 */
class PoolDetectionStateHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handlePoolDetectionScreenState(p1)
    }

    private fun handlePoolDetectionScreenState(p1: Any?): Any {
        val activity = primary as PoolDetectionActivity
        val viewModel = secondary as PoolListViewModel
        // Holds CardType values; it is untyped because the screen's state is shared as
        // MutableState<Any?>.
        val cardType = tertiary as MutableState<Any?>

        val state = p1 as SheetState

        if (state is BackEvent) {
            activity.finish()
        } else {
            // DetectionSubmitAction sends OrderStepTwo only after the water type and all required
            // readings pass its checks, so this branch gets a complete test. The submit result
            // lands in submitDetectionState.
            if (state is OrderStepTwo) {
                viewModel.collectRepositoryState(
                    viewModel.submitDetectionState,
                    SubmitPoolDetectionCoroutine(
                        viewModel,
                        state.data as PoolInfo
                    )::invoke
                )
            } else {
                // The action is tested against both types with separate ifs. A CommonClick
                // carrying anything else does nothing.
                if (state is CommonClick) {
                    val event = state.action
                    if (event is SelectDetectionAddress) {
                        // KEY1 "KEY2" puts My pools in pick mode. A row tap there posts
                        // SelectDetectionAddress and closes, which returns the pool to this
                        // screen.
                        val pairs = arrayOf("KEY1" to "KEY2")
                        val pairsCopy = Arrays.copyOf(pairs, pairs.size)
                        val now = System.currentTimeMillis()

                        // Same guard as below: a second tap within 200 ms of any guarded tap is
                        // dropped, and the stored time is not updated.
                        if (now - AppHolder.lastClickTime > 200L) {
                            AppHolder.lastClickTime = now
                            val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                            val intent = Intent(activity, MyPoolsActivity::class.java)

                            for (pair in localPairs) {
                                val key = pair.first
                                val value = pair.second

                                when (value) {
                                    null -> intent.putExtra(key, null as Serializable?)
                                    is String -> intent.putExtra(key, value as String)
                                    is Int -> intent.putExtra(key, value as Int)
                                    is Long -> intent.putExtra(key, value as Long)
                                    is Boolean -> intent.putExtra(key, value as Boolean)
                                    is Float -> intent.putExtra(key, value as Float)
                                    is Double -> intent.putExtra(key, value as Double)
                                    is Serializable -> intent.putExtra(key, value as Serializable)
                                    is Parcelable -> intent.putExtra(key, value as Parcelable)
                                    is Bundle -> intent.putExtra(key, value as Bundle)
                                    else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                                }
                            }

                            activity.startActivity(intent)
                        }
                    }

                    if (event is SelectQuery) {
                        // Keys other than "0", "1" and "2" match no branch and are ignored.
                        when (event.key) {
                            "0" -> {
                                // The card type is set before the tap guard, so a tap dropped
                                // within 200 ms still changes the card even though no scan opens.
                                cardType.value = CardType.TS
                                // KEY1 tells ScanActivity which tool it is reading.
                                val pairs = arrayOf("KEY1" to "TS")
                                val pairsCopy = Arrays.copyOf(pairs, pairs.size)
                                val now = System.currentTimeMillis()

                                if (now - AppHolder.lastClickTime > 200L) {
                                    AppHolder.lastClickTime = now
                                    val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                                    // TS and CC open the same ScanActivity and differ only in
                                    // KEY1.
                                    val intent = Intent(activity, ScanActivity::class.java)

                                    for (pair in localPairs) {
                                        val key = pair.first
                                        val value = pair.second

                                        when (value) {
                                            null -> intent.putExtra(key, null as Serializable?)
                                            is String -> intent.putExtra(key, value as String)
                                            is Int -> intent.putExtra(key, value as Int)
                                            is Long -> intent.putExtra(key, value as Long)
                                            is Boolean -> intent.putExtra(key, value as Boolean)
                                            is Float -> intent.putExtra(key, value as Float)
                                            is Double -> intent.putExtra(key, value as Double)
                                            is Serializable -> intent.putExtra(key, value as Serializable)
                                            is Parcelable -> intent.putExtra(key, value as Parcelable)
                                            is Bundle -> intent.putExtra(key, value as Bundle)
                                            else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                                        }
                                    }

                                    // This runs only when the guard passed, after the extras loop
                                    // added KEY1.
                                    activity.startActivity(intent)
                                }
                            }

                            "1" -> {
                                // As with TS, the card changes even if the guard drops this tap.
                                cardType.value = CardType.CC
                                val pairs = arrayOf("KEY1" to "CC")
                                val pairsCopy = Arrays.copyOf(pairs, pairs.size)
                                val now = System.currentTimeMillis()

                                if (now - AppHolder.lastClickTime > 200L) {
                                    AppHolder.lastClickTime = now
                                    val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                                    // The same screen as the TS branch, opened with KEY1 "CC".
                                    val intent = Intent(activity, ScanActivity::class.java)

                                    for (pair in localPairs) {
                                        val key = pair.first
                                        val value = pair.second

                                        when (value) {
                                            null -> intent.putExtra(key, null as Serializable?)
                                            is String -> intent.putExtra(key, value as String)
                                            is Int -> intent.putExtra(key, value as Int)
                                            is Long -> intent.putExtra(key, value as Long)
                                            is Boolean -> intent.putExtra(key, value as Boolean)
                                            is Float -> intent.putExtra(key, value as Float)
                                            is Double -> intent.putExtra(key, value as Double)
                                            is Serializable -> intent.putExtra(key, value as Serializable)
                                            is Parcelable -> intent.putExtra(key, value as Parcelable)
                                            is Bundle -> intent.putExtra(key, value as Bundle)
                                            else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                                        }
                                    }

                                    activity.startActivity(intent)
                                }
                            }

                            "2" -> {
                                // RS is also set before the guard, so a dropped tap still leaves
                                // CardType.RS as the current card.
                                cardType.value = CardType.RS
                                val pairs = arrayOf("KEY1" to "RS")
                                val pairsCopy = Arrays.copyOf(pairs, pairs.size)
                                val now = System.currentTimeMillis()

                                if (now - AppHolder.lastClickTime > 200L) {
                                    AppHolder.lastClickTime = now
                                    val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                                    // RS is the only tool read with QrScanActivity instead of
                                    // ScanActivity.
                                    val intent = Intent(activity, QrScanActivity::class.java)

                                    for (pair in localPairs) {
                                        val key = pair.first
                                        val value = pair.second

                                        when (value) {
                                            null -> intent.putExtra(key, null as Serializable?)
                                            is String -> intent.putExtra(key, value as String)
                                            is Int -> intent.putExtra(key, value as Int)
                                            is Long -> intent.putExtra(key, value as Long)
                                            is Boolean -> intent.putExtra(key, value as Boolean)
                                            is Float -> intent.putExtra(key, value as Float)
                                            is Double -> intent.putExtra(key, value as Double)
                                            is Serializable -> intent.putExtra(key, value as Serializable)
                                            is Parcelable -> intent.putExtra(key, value as Parcelable)
                                            is Bundle -> intent.putExtra(key, value as Bundle)
                                            else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                                        }
                                    }

                                    // Starts the QR scan once the guard passed; its readings come
                                    // back through the EventBus as AnalyzeScanResult.
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The return value is discarded, because invoke returns Unit regardless.
        return Unit
    }
}
