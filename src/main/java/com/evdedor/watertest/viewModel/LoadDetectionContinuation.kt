package com.evdedor.watertest.viewModel

/**
 * 生成检测单
 * @param detection_id 检测单ID
 */
suspend fun ShopViewModel.loadDetectionContinuation(detection_id: Int):HomeResultPoJo<DetectionPoJo?>? {
    // The id is sent as a decimal string under "detection_id".
    return repository.fetchDetection(mapOf("detection_id" to detection_id.toString()))
}
