/*
 * Suspend call that sends a pool request through BaseRepository.executeWithCurrentUser on the pool
 * view model's repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.WaterRepoSuspendI

class FetchPoolAction(
    private val viewModel: PoolListViewModel,
    private val poolId: Int,
) : suspend () -> Result  {
    override suspend fun invoke(): Result = with(viewModel){
        // pool_id goes as a string, paired with WaterRepoSuspendI.
        BaseRepository.executeWithCurrentUser(poolRepository, poolRepository, mapOf("pool_id" to poolId.toString()), WaterRepoSuspendI(poolRepository))
    }
}
