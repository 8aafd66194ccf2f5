package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

/**
 * Writes info.copy() into the poolInfo state, replacing the value it held.
 */
fun PoolInfoUpdater(
    info: PoolInfo,
    poolInfo: MutableState<PoolInfo>
) {
    poolInfo.value = info.copy()
}
