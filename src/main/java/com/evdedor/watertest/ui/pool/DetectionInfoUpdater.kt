/*
 * Copies poolInfo's pool_id into detectionInfo by assigning a copy whose other fields are
 * unchanged.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

/**
 * 用来保证poolInfo与detectionInfo.value.pool_id的一致性
 */
suspend fun DetectionInfoUpdater(
    poolInfo: PoolInfo,
    detectionInfo: MutableState<PoolInfo>,
) {
    detectionInfo.value = detectionInfo.value.copy(pool_id = poolInfo.pool_id)
}
