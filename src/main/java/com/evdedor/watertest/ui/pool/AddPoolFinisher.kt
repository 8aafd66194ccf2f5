package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.base.CloseEvent
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.UiState
import kotlinx.coroutines.delay
import util.toast

/**
 * On success, shows a toast, waits 200 ms, emits CloseEvent and then finishes the activity.
 */
private suspend fun AddPoolFinisher(
    activity: Activity,
    addPoolInfo: State<UiState<*>>
) {
    when (addPoolInfo.value) {
        is SuccessState -> {
            "Added Successfully".toast()
            // If the coroutine is cancelled during this delay, neither the event nor finish()
            // happens.
            delay(200)
            EventBus.emitEvent(CloseEvent)
            activity.finish()
        }
    }
}
