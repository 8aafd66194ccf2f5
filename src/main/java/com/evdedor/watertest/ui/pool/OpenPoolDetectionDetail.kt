/*
 * After adding a pool detection succeeds, posts a "Report Generated!" message and a dismiss event,
 * then opens the detail screen for the first returned record and finishes this activity.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.base.DismissEvent
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.startActivityOnce
import com.evdedor.watertest.data.model.PoolInfo

suspend fun OpenPoolDetectionDetail(context: Activity, addPoolDetectionState: State<Result>){
    if (addPoolDetectionState.value is SuccessState) {
        EventBus.emitMessage("Report Generated!")
        EventBus.emitEvent(DismissEvent.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        val data = (addPoolDetectionState.value as SuccessState).value as List<PoolInfo>?
        val pool = data?.firstOrNull() ?: PoolInfo()

        // A detection_id of 0, also the fallback for an empty or null list, opens nothing and
        // keeps this screen, though the message and dismiss event are already sent.
        if (pool.detection_id == 0) {
            return
        }

        startActivityOnce(
            context,
            PoolDetectionDetailActivity::class.java,
            "KEY1" to pool.detection_id,
            "KEY2" to pool.detection_pool_type
        )
        context.finish()

    }
}
