/*
 * Handles the pay screen's events by type. Back closes the activity. The edit-address action opens
 * EditCartAddressActivity with the current order under KEY1. SuccessEvent submits the order
 * together with the id from the int state. The edited address does not come back through this
 * handler. Other event types, and ActionEvents carrying other actions, do nothing.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.ActionEvent
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.EditAddressAction
import com.evdedor.watertest.base.SuccessEvent
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.submitOrderContinuation
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

/**
 * The pay screen's events (moved out of the merged lambda class animation/core/ESuspendCallA.kt,
 * its case 10): first the PayActivity, second the order (name and address) state, third the
 * OrderListViewModel, fourth the detection id (KEY1, 0 = none). Pay (SuccessEvent) asks createOrder,
 * its answer in pendingOrders.
 */
@Suppress("UNCHECKED_CAST")
class PayActionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val activity = first as PayActivity
        // The order is typed as a read-only State because this handler only reads it and never
        // writes it.
        val orderState: State<Any?> = second as MutableState<Any?>
        val orderViewModel = third as OrderListViewModel
        val orderId = fourth as MutableIntState
        val event = arg
        if (event is BackEvent) {
            activity.finish()
        } else if (event is ActionEvent) {
            if (event.action is EditAddressAction) {
                // The order may be null. It is sent anyway, and the loop's last branch then stores
                // null under KEY1.
                val params = arrayOf(Pair<String, Any?>("KEY1", orderState.value as OrderInfo?))
                val args = Arrays.copyOf(params, 1)
                val now = System.currentTimeMillis()
                // Ignores repeated clicks within 200 ms
                if (now - AppHolder.lastClickTime > 200L) {
                    // This throttle shares AppHolder.lastClickTime with CartActionHandler, so a
                    // click within 200 ms of a cart tap is dropped as well. A dropped click does
                    // not move the timestamp.
                    AppHolder.lastClickTime = now
                    val extras = Arrays.copyOf(args, args.size)
                    val intent = Intent(activity, EditCartAddressActivity::class.java)
                    for (pair in extras) {
                        val (key, value) = pair
                        // Branch order decides the overload. A String is matched before the
                        // Serializable branch, and a value that is both Serializable and
                        // Parcelable is stored as Serializable.
                        if (value is String) {
                            intent.putExtra(key, value)
                        } else if (value is Int) {
                            intent.putExtra(key, value.toInt())
                        } else if (value is Long) {
                            intent.putExtra(key, value.toLong())
                        } else if (value is Boolean) {
                            intent.putExtra(key, value)
                        } else if (value is Float) {
                            intent.putExtra(key, value.toFloat())
                        } else if (value is Double) {
                            intent.putExtra(key, value.toDouble())
                        } else if (value is Serializable) {
                            intent.putExtra(key, value)
                        } else if (value is Parcelable) {
                            intent.putExtra(key, value)
                        } else if (value is Bundle) {
                            intent.putExtra(key, value)
                        } else {
                            if (value != null) {
                                throw IllegalArgumentException("Unsupported parameter type: " + value.javaClass)
                            }
                            intent.putExtra(key, null as Serializable?)
                        }
                    }
                    activity.startActivity(intent)
                }
            }
        } else if (event is SuccessEvent) {
            val order = orderState.value as OrderInfo?
            if (order != null) {
                val id = orderId.intValue
                // order and id are read when the event arrives, so later changes to either state
                // do not alter this request.
                orderViewModel.collectRepositoryState(orderViewModel.pendingOrders) { orderViewModel.submitOrderContinuation(order, id) }
            }
        }
        return Unit
    }
}
