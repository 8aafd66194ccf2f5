package com.evdedor.watertest.viewModel

import androidx.compose.foundation.g0_2
import com.evdedor.watertest.data.repository.DetectionRequest

class FetchDetectionAction(
    private val viewModel: PoolListViewModel,
    private val detectionId: Int,
) : suspend () -> Any?  {
    override suspend fun invoke(): Any? = with(viewModel){
        // detectionId is sent as its decimal string under detection_id, through the view model's
        // poolRepository.
        poolRepository.executeEncryptedNetworkCall(poolRepository, g0_2.r("detection_id", detectionId.toString()), DetectionRequest(poolRepository, null))
    }
}
