/*
 * Reacts to the result of adding a pool. On success it shows a message, suspends for 200 ms, emits
 * a close event and then finishes the activity; any other result does nothing.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.base.CloseEvent
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import kotlinx.coroutines.delay
import util.AppHolder

suspend fun AddPoolFinisher(
    activity: Activity,
    addPoolInfo: State<Result>
) {
    when (addPoolInfo.value) {
        is SuccessState -> {
            AppHolder.showMessage("Added Successfully")
            delay(200)
            EventBus.emitEvent(CloseEvent.INSTANCE)
            activity.finish()
        }
    }
}
