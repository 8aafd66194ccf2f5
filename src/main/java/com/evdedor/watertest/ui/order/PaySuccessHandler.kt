/*
 * Turns the success screen's events into navigation back to MainActivity. Back and the home click
 * bring MainActivity forward. NextStep also opens the paid order's detail above it and closes this
 * screen. The order state is read only for NextStep.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackPressed
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.HomeClick
import com.evdedor.watertest.base.NextStep
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.main.MainActivity

/**
 * The payment success screen's events (moved out of the merged lambda class b0/r0_2.kt, its case
 * 7): d the PaySuccessActivity, c the paid order's state (KEY1).
 */
@Suppress("UNCHECKED_CAST")
class PaySuccessHandler(@JvmField val d: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val activity = d as PaySuccessActivity
        val orderResult = c as MutableState<Any?>
        val state = p1 as SheetState

        when (state) {
            is BackPressed -> {
                activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and
                    // removes the activities above it, instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }

            is NextStep -> {
                // startActivities builds the stack in array order, so back from
                // OrderDetailActivity returns to MainActivity. The order must be set, because a
                // null value fails the cast to OrderInfo.
                activity.startActivities(
                    arrayOf(
                        Intent(activity, MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        },
                        Intent(activity, OrderDetailActivity::class.java).putExtra(
                            "KEY1",
                            (orderResult.value as OrderInfo).order_id
                        )
                    )
                )
                activity.finish()
            }

            is CommonClick -> {
                // Only HomeClick is handled here; any other click action is ignored.
                when (state.action) {
                    is HomeClick -> {
                        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        })
                    }
                }
            }
        }
        return Unit
    }
}
