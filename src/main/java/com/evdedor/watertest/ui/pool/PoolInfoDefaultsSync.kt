/*
 * Copies a pool's default flag and its surface and sanitizer names into the editing state.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

fun PoolInfoDefaultsSync(poolInfo: PoolInfo, setDefault: MutableState<Boolean>, info: MutableState<PoolInfo>,
                         surfaceType: MutableState<String>, sanitizer: MutableState<String>) {
    // A pool_default of 0 keeps the current switch; 1 turns it on and any other value turns it
    // off.
    if (poolInfo.pool_default != 0) {
        setDefault.value = poolInfo.pool_default == 1
    }
    info.value = poolInfo.copy(
        pool_default = if (setDefault.value) 1 else 2
    )
    // Empty names are shown as select.
    surfaceType.value = poolInfo.pool_surface_name.ifEmpty { "select" }
    sanitizer.value = poolInfo.pool_sanitizer_name.ifEmpty { "select" }
}
