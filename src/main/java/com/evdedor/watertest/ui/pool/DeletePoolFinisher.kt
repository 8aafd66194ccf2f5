/*
 * After a pool deletion succeeds, emits a PoolDeletedEvent through EventBus and then finishes the
 * activity; other results are ignored. The event carries the first pool from whichever detail
 * state the type selects, read at the moment the deletion result is handled.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.PoolDeletedEvent
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.PoolInfo

fun DeletePoolFinisher(
    type: Int,
    activity: Activity,
    delPoolDetectionState: State<Result>,
    poolDetectionDetailState: State<Result>,
    poolGCDetectionDetailState: State<Result>
) {
    when (delPoolDetectionState.value) {
        is SuccessState -> {
            // Type 1 takes the detection detail list and every other type takes the GC list; when
            // the chosen list is null or empty, the event is emitted with null.
            EventBus.emitEvent(
                PoolDeletedEvent(
                    when (type) {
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
                    })
            )
            activity.finish()

        }
    }
}
