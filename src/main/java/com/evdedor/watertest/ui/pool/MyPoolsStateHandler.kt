/*
 * Dispatches each SheetState from the My pools list by type: BackEvent, AddEvent, OrderInfoEvent,
 * ShopInfoEvent and ProductTypeEvent; any other event is ignored. Deletes and default changes only
 * start a view model call, and MyPoolsScreen's effects react to the results. The two branches that
 * open the pool form share the same 200 ms tap guard through AppHolder.lastClickTime, which
 * PoolDetectionStateHandler also reads and writes, so a recent tap on either screen can drop a
 * navigation here.
 */
package com.evdedor.watertest.ui.pool

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.AddEvent
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.SelectDetectionAddress
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ProductTypeEvent
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.FetchPoolAction
import com.evdedor.watertest.viewModel.FetchPoolDetailsAction
import com.evdedor.watertest.viewModel.PoolListViewModel
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The My pools list's events (MyPoolsScreen): back, Add and a pool's edit icon open the pool form,
 * delete asks delUserPool, a row tap makes the pool the default ("KEY1") or, when picking a pool
 * for a test ("KEY2"), posts it and closes. Moved from the R8-merged
 * androidx/compose/foundation/gestures/h_2.kt, case 20.
 */
class MyPoolsStateHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleMyPoolsState(p1)
    }

    private fun handleMyPoolsState(p1: Any?): Any {
        val activity = primary as MyPoolsActivity
        val viewModel = secondary as PoolListViewModel
        // This is MyPoolsScreen's pageFrom. Its value is cast to String below, so it must hold a
        // String.
        val filterText = tertiary as MutableState<*>

        val state = p1 as SheetState

        if (state is BackEvent) {
            activity.finish()
        } else {
            if (state is AddEvent) {
                // KEY1 "KEY1" opens the form as a new pool, with an empty PoolInfo as its starting
                // data.
                val pairs = arrayOf(
                    "KEY1" to "KEY1",
                    "KEY2" to PoolInfo()
                )

                val pairsCopy = Arrays.copyOf(pairs, pairs.size)

                val now = System.currentTimeMillis()

                // If the last guarded tap was at 1000 ms and now is 1150, the difference of 150 is
                // not over 200, so the tap is dropped and the stored time stays 1000.
                if (now - AppHolder.lastClickTime > 200L) {
                    AppHolder.lastClickTime = now

                    val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                    val intent = Intent(activity, EditPoolInfoActivity::class.java)

                    // The branch order picks the typed putExtra overload: String and the boxed
                    // numbers are matched before Serializable, a null value goes in as a null
                    // Serializable, and a type that fits no branch throws before startActivity.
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
            } else {
                // Starts the delete into poolState; MyPoolsScreen's RefreshPoolOnSuccess runs when
                // that state changes.
                if (state is OrderInfoEvent) {
                    viewModel.collectRepositoryState(
                        viewModel.poolState,
                        FetchPoolAction(
                            viewModel,
                            (state.data as PoolInfo).pool_id
                        )
                    )
                } else {
                    if (state is ShopInfoEvent) {
                        // In manage mode a row tap asks for a new default, with the result in
                        // poolDetailsState for PoolDefaultAddressCoroutine. Any other mode,
                        // including the empty start, is pick mode.
                        if ((filterText.value as String) == "KEY1") {
                            viewModel.collectRepositoryState(
                                viewModel.poolDetailsState,
                                FetchPoolDetailsAction(
                                    viewModel,
                                    (state.data as PoolInfo).pool_id
                                )
                            )
                        } else {
                            // The pool is posted before the activity finishes; on the new test,
                            // DetectionEventCollector makes it the test's pool.
                            EventBus.emitEvent(SelectDetectionAddress(state.data as PoolInfo))
                            activity.finish()
                        }
                    } else if (state is ProductTypeEvent) {
                        // KEY1 "KEY2" opens the form in edit mode. state.data goes in unchecked,
                        // so a null takes the null branch of the extras loop.
                        val pairs = arrayOf(
                            "KEY1" to "KEY2",
                            "KEY2" to state.data
                        )
                        val pairsCopy = Arrays.copyOf(pairs, pairs.size)

                        val now = System.currentTimeMillis()

                        if (now - AppHolder.lastClickTime > 200L) {
                            AppHolder.lastClickTime = now

                            val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                            val intent = Intent(activity, EditPoolInfoActivity::class.java)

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
                }
            }
        }

        return Unit
    }
}
