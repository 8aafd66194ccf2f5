/*
 * Handles one Orders-tab sheet event by sending it either to the list's view model or to an order
 * detail screen. On each call, the three constructor values are cast to the view model, the
 * activity and a mutable state, and a value of any other type throws ClassCastException. Refresh
 * and load-more differ only in the flag they pass to load. An OrderInfoEvent stores its order id
 * in the shared state, then reads it back for the status update. A ShopInfoEvent is debounced
 * through AppHolder.lastClickTime before the detail activity starts.
 */
package com.evdedor.watertest.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.order.OrderDetailActivity
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.updateOrderStatusContinuation
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The Orders tab's actions (moved from the R8-merged lambda class
 * androidx/compose/foundation/gestures/h_2.kt, case 14): primary is the OrderListViewModel,
 * secondary the MainActivity, tertiary the id of the order whose delete is under way. Refresh and
 * load-more load the list; a row's delete (confirmed) sets its status to 5 (setOrderStatus, the
 * answer in completedOrders); a row opens OrderDetailActivity with KEY1 = order_id.
 */
class OrderActionHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleOrderState(p1)
    }

    private fun handleOrderState(p1: Any?): Any {
        val viewModel = primary as OrderListViewModel
        val activity = secondary as MainActivity
        val selectedId = tertiary as MutableState<Any?>

        // p1 must be a SheetState, or the cast throws; a SheetState that matches none of the four
        // branches does nothing.
        val state = p1 as SheetState

        when {
            state is RefreshEvent -> {
                viewModel.load(true)
            }
            state is LoadMoreEvent -> {
                viewModel.load(false)
            }
            state is OrderInfoEvent -> {
                selectedId.value = (state.data as OrderInfo).order_id

                // Reads back the id that was just stored, so the state's value must be a Number at
                // this point or the cast throws.
                val codes = (selectedId.value as Number).toInt()

                // The update's answer arrives in completedOrders, where the view model collects
                // it.
                viewModel.collectRepositoryState(viewModel.completedOrders) { viewModel.updateOrderStatusContinuation(codes, 5) }
            }
            state is ShopInfoEvent -> {
                val orderInfo = state.data as OrderInfo

                val pairs =
                    arrayOf("KEY1" to orderInfo.order_id)

                val copyPairs = Arrays.copyOf(pairs, pairs.size)

                val now = System.currentTimeMillis()

                // Taps less than or exactly 200 ms apart are dropped. For example, if
                // lastClickTime is 1000 and now is 1150, the difference of 150 is dropped; at 1250
                // the activity starts and 1250 is stored.
                if (now - AppHolder.lastClickTime > 200L) {
                    AppHolder.lastClickTime = now

                    val localPairs = Arrays.copyOf(copyPairs, copyPairs.size)

                    val intent = Intent(activity, OrderDetailActivity::class.java)

                    for (pair in localPairs) {
                        val key = pair.first
                        val value = pair.second
                        // String and Int are checked before Serializable, so they reach their
                        // typed putExtra overloads instead of the Serializable one.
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

        // The Unit result is not used, because invoke discards it.
        return Unit
    }
}
