/*
 * Turns each SheetState sent from the Water Test tab into one step: paging the test list, opening
 * a test's report, starting a delete, or launching the inbox, the dialler or a new test. invoke
 * passes the value to handlePoolDetailState, which casts the three constructor values on every
 * call. The delete path first writes the test's detection_id into the shared MutableState and then
 * hands the request to the view model's detectionState collector. No launch here has a tap-time
 * guard.
 */
package com.evdedor.watertest.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.ActivityAction
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.OpenMessages
import com.evdedor.watertest.base.OpenPoolDetection
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.pool.PoolDetectionActivity
import com.evdedor.watertest.ui.pool.PoolDetectionDetailActivity
import com.evdedor.watertest.viewModel.FetchDetectionAction
import com.evdedor.watertest.viewModel.PoolListViewModel
import java.io.Serializable
import util.AppUtils

/**
 * The Water Test tab's actions (moved from the R8-merged lambda class
 * androidx/compose/foundation/gestures/h_2.kt, case 17): primary is the PoolListViewModel,
 * secondary the MainActivity, tertiary the detection_id of the test whose delete is under way.
 * Refresh and load-more page the tests; a row opens PoolDetectionDetailActivity (KEY1
 * detection_id, KEY2 detection_pool_type); a row's delete (confirmed) asks delPoolDetection (the
 * answer in detectionState); the message icon opens the inbox, the call icon the dialler, "Begin
 * Test" the new test.
 */
class TestActionHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handlePoolDetailState(p1)
    }

    private fun handlePoolDetailState(p1: Any?): Any {
        val viewModel = primary as PoolListViewModel
        val context = secondary as MainActivity
        val snackbarHost = tertiary as MutableState<Any?>

        // Non-SheetState input throws ClassCastException, and SheetState types not listed below do
        // nothing.
        val state = p1 as SheetState

        // RefreshEvent passes true and LoadMoreEvent passes false to loadPools.
        when (state) {
            is RefreshEvent -> viewModel.loadPools(true)
            is LoadMoreEvent -> viewModel.loadPools(false)
            is ShopInfoEvent -> {
                val poolInfo = state.data as PoolInfo
                // Each value's runtime type picks its putExtra overload in the loop, and a null
                // becomes a null Serializable extra.
                val pairs = arrayOf(
                    "KEY1" to poolInfo.detection_id,
                    "KEY2" to poolInfo.detection_pool_type
                )

                val intent = Intent(context, PoolDetectionDetailActivity::class.java)

                for (pair in pairs) {
                    val key = pair.first
                    val value = pair.second

                    // An unsupported type throws before startActivity, so no screen opens.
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

                context.startActivity(intent)
            }
            is OrderInfoEvent -> {
                val poolInfo = state.data as PoolInfo
                // The id is written before the request is handed over, so the state already holds
                // it when the delete starts.
                snackbarHost.value = poolInfo.detection_id

                val detectionId = poolInfo.detection_id
                // collectRepositoryState gets the view model's detectionState and a reference to
                // FetchDetectionAction.invoke, built with this id.
                viewModel.collectRepositoryState(viewModel.detectionState, FetchDetectionAction(viewModel, detectionId)::invoke)
            }
            is CommonClick -> {
                val mode = state.action

                // Three independent ifs compare the action with each object by equality, and none
                // of the launches adds extras.
                if (mode == OpenMessages) {
                    val messageIntent = Intent(context, MsgActivity::class.java)
                    context.startActivity(messageIntent)
                }

                if (mode == ActivityAction) {
                    // No intent is built here, and AppUtils.tel receives the activity as its
                    // context.
                    AppUtils.tel(context)
                }

                if (mode == OpenPoolDetection) {
                    val detectionIntent = Intent(context, PoolDetectionActivity::class.java)
                    context.startActivity(detectionIntent)
                }
            }
        }

        // Unit is returned on every path, and invoke ignores it.
        return Unit
    }
}
