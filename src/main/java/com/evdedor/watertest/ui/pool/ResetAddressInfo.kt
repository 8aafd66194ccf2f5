package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.data.model.PoolInfo
import util.AppHolder

suspend fun ResetAddressInfo(
    addressInfo: MutableState<PoolInfo>,
    defaultPool: State<PoolInfo>,
){
    // addressInfo gets its own instance, so edits to it do not touch the object held by
    // defaultPool.
    addressInfo.value = defaultPool.value.copy()
    // The screen's messages ("please select water type.", "Report Generated!" ...) as toasts.
    EventBus.messages.collect { msg ->
        AppHolder.showMessage(msg)
    }
}
