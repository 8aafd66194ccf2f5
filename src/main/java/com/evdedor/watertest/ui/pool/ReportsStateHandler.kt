/*
 * Turns reports-list sheet events into work on the view model, a new activity or the hosting
 * activity. Each call casts the three constructor values to a PoolListViewModel, the
 * MyWaterTestReportsActivity and a MutableState, and throws ClassCastException if they are other
 * types. OrderInfoEvent writes detection_id into that state, then passes a FetchDetectionAction
 * for the same id to collectRepositoryState along with detectionState.
 */
package com.evdedor.watertest.ui.pool

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.FetchDetectionAction
import com.evdedor.watertest.viewModel.PoolListViewModel
import java.io.Serializable

/**
 * The reports list's events (WaterTestReportsScreen): refresh and load-more page the tests, a row
 * opens its report (KEY1 detection_id, KEY2 detection_pool_type), a row's delete (confirmed) asks
 * delPoolDetection, remembering the id so the list can drop it; back closes. Moved from the
 * R8-merged androidx/compose/foundation/gestures/h_2.kt, case 21.
 */
class ReportsStateHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    /**
     * The Unit that handleReportsState returns is dropped, so the class keeps the (Any?) -> Unit
     * shape.
     */
    override fun invoke(p1: Any?) {
        handleReportsState(p1)
    }

    private fun handleReportsState(p1: Any?): Any {
        val viewModel = primary as PoolListViewModel
        val context = secondary as MyWaterTestReportsActivity
        val snackbarHost = tertiary as MutableState<Any?>

        // A p1 that is not a SheetState throws ClassCastException here; a SheetState of any other
        // subtype matches no branch below and does nothing.
        val state = p1 as SheetState

        when (state) {
            is RefreshEvent -> viewModel.loadPools(true)
            is LoadMoreEvent -> viewModel.loadPools(false)
            is ShopInfoEvent -> {
                val poolInfo = state.data as PoolInfo
                val pairs = arrayOf(
                    "KEY1" to poolInfo.detection_id,
                    "KEY2" to poolInfo.detection_pool_type
                )

                val intent = Intent(context, PoolDetectionDetailActivity::class.java)

                for (pair in pairs) {
                    val key = pair.first
                    val value = pair.second

                    // Each value picks the putExtra overload for its runtime type, tested in
                    // order; String and the boxed numbers come before Serializable so they keep
                    // their typed overloads. A type that matches none of them throws.
                    when (value) {
                        // A null value is still put under its key, as a null Serializable.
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

                context.startActivity(intent)
            }
            is OrderInfoEvent -> {
                val poolInfo = state.data as PoolInfo
                snackbarHost.value = poolInfo.detection_id

                val detectionId = poolInfo.detection_id
                viewModel.collectRepositoryState(viewModel.detectionState, FetchDetectionAction(viewModel, detectionId))
            }
            is BackEvent -> {
                // Back finishes the activity without calling the view model.
                context.finish()
            }
        }

        return Unit
    }
}
