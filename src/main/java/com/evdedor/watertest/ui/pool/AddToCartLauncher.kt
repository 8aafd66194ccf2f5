/*
 * Opens the cart screen after a one-click add-to-cart succeeds, and does nothing for any other
 * result. The pool used to label the cart comes from one of two detail states, chosen by type. Its
 * creation time is formatted into a single string extra. A shared last-click timestamp in
 * AppHolder drops repeated launches.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.State
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.order.CartActivity
import java.io.Serializable
import util.AppHolder
import util.formatDate

fun AddToCartLauncher(
    context: Activity,
    type: Int,
    oneClickAddCartState: State<Result>,
    poolDetectionDetailState: State<Result>,
    poolGCDetectionDetailState: State<Result>
) {

    when (oneClickAddCartState.value) {
        is SuccessState -> {
            AppHolder.showMessage("Added Successfully")

            // Type 1 reads the detection detail list and every other type reads the GC detail
            // list; a null or empty list gives null here.
            val poolInfo = when (type) {
                1 -> {
                    @Suppress("UNCHECKED_CAST") val pool =
                        poolDetectionDetailState.value.value as List<PoolInfo>?
                    pool?.firstOrNull()
                }

                else -> {
                    @Suppress("UNCHECKED_CAST") val gcPool =
                        poolGCDetectionDetailState.value.value as List<PoolInfo>?
                    gcPool?.firstOrNull()
                }
            }

            // Each pair becomes one intent extra; here there is a single String built from the
            // pool's creation time formatted as dd/MM/yyyy HH:mm.
            val params = arrayOf<Pair<String, Any?>>(
                "KEY1" to "Bas on Test Report（${formatDate("dd/MM/yyyy HH:mm", poolInfo!!.create_time)}）"
            )
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated launches within 200 ms
            if (currentTimeMillis - AppHolder.lastClickTime > 200L) {
                // The stamp changes only when a launch happens. With lastClickTime at 1000, a call
                // at 1150 (gap 150) is dropped and the stamp stays 1000, while a call at 1201 (gap
                // 201) stores 1201 and opens the cart.
                AppHolder.lastClickTime = currentTimeMillis
                val intent = Intent(context, CartActivity::class.java)
                for ((key, value) in params) {
                    // Each value goes to the putExtra overload for its runtime type; null is
                    // stored as a null Serializable, and any other type throws
                    // IllegalArgumentException.
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                        is Bundle -> intent.putExtra(key, value)
                        null -> intent.putExtra(key, null as Serializable?)
                        else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
