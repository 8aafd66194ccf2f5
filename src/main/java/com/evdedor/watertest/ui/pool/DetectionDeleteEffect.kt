/*
 * After a detection-report delete succeeds, this calls removePool with the stored id. An id of 0
 * means no pending deletion, so nothing is removed.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.PoolListViewModel

/**
 * 删除检测报告的影响
 */
suspend fun DetectionDeleteEffect(
    poolViewModel: PoolListViewModel,
    delPoolDetectionState: State<Result>,
    delDetectionId: MutableState<Int>,
) {
    if (delPoolDetectionState.value is SuccessState && delDetectionId.value != 0) {
        poolViewModel.removePool(delDetectionId.value)
    }
}
