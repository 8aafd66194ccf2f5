/*
 * Rebuilds info from poolInfo, with pool_default set to 1 when the switch is on and 2 when it is
 * off.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

fun SetDefaultInfoUpdater(
    poolInfo: PoolInfo,
    setDefault: MutableState<Boolean>,
    info: MutableState<PoolInfo>,
) {
    info.value = poolInfo.copy(
        pool_default = if (setDefault.value) 1 else 2
    )
}
