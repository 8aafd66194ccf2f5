/*
 * Routes EventBus events into this screen's state while suspended in collect: a state update
 * writes the selected pool's id and name plus the AI report into addressInfo, a selection passes
 * its index to the view model without reloading, and an address pick sets scanType; other events
 * are ignored.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel

suspend fun CollectPoolDetectionFlow(
    addressInfo: MutableState<PoolInfo>,
    scanType: MutableState<String>,
    poolDetectionOptionState: State<PoolOptionState>,
    poolViewModel: PoolListViewModel,
){
    EventBus.events.collect { pe ->
        when (pe) {
            is PoolSelectedEvent.updateState -> {
                val opt = poolDetectionOptionState.value
                // An empty pool list or an out-of-range index such as -1 falls back to a default
                // PoolInfo, whose id and name then go into the copy.
                val currentPool:PoolInfo = if (opt.pools.isNotEmpty() && opt.selectedIndex in opt.pools.indices) {
                    opt.pools[opt.selectedIndex]
                } else {
                    PoolInfo()
                }

                addressInfo.value = addressInfo.value.copy(
                    // 把当前选中的泳池写进结果数据
                    pool_id = currentPool.pool_id,
                    pool_name = currentPool.pool_name,

                    // 把 AI 返回的内容写进结果
                    aiReport = pe.state.aiReport
                )
            }
            is PoolSelectedEvent.selected -> {
                poolViewModel.setSelectedPool(index = pe.index, reload = false)
            }
            is PoolSelectedEvent.PickAddress -> {
                scanType.value = pe.pickAddress
            }
            else -> {

            }
        }
    }
}
