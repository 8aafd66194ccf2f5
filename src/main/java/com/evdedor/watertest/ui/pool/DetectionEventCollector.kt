package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.SelectDetectionAddress
import com.evdedor.watertest.data.model.PoolInfo

/**
 * What the new test hears on the EventBus while it is open: the pool picked in My pools
 * (SelectDetectionAddress, posted there in pick mode) becomes the test's pool.
 */
suspend fun DetectionEventCollector(addressInfo: MutableState<PoolInfo>) {
    EventBus.events.collect { event ->
        if (event is SelectDetectionAddress) addressInfo.value = event.poolInfo
    }
}
