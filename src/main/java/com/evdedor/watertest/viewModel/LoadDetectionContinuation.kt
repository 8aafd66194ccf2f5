/*
 * Fetches one detection record, sending its id as a string under detection_id.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.Result

/**
 * 生成检测单
 * @param detection_id 检测单ID
 */
suspend fun ShopViewModel.loadDetectionContinuation(detection_id: Int): Result {
    return repository.fetchDetection(mapOf("detection_id" to detection_id.toString()))
}
