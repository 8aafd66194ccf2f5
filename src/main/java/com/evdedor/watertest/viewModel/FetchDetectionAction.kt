/*
 * Suspend call that sends a detection request through BaseRepository.executeWithCurrentUser on the
 * pool view model's repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.WaterRepoSuspendH

class FetchDetectionAction(
    private val viewModel: PoolListViewModel,
    private val detectionId: Int,
) : suspend () -> Result  {
    override suspend fun invoke(): Result = with(viewModel){
        // detection_id is sent as a string; poolRepository fills both repository arguments.
        BaseRepository.executeWithCurrentUser(poolRepository, poolRepository, mapOf("detection_id" to detectionId.toString()), WaterRepoSuspendH(poolRepository))
    }
}
