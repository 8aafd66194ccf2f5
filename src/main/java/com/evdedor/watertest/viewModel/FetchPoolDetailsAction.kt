/*
 * Suspend call that sends a pool details request through BaseRepository.executeWithCurrentUser on
 * the pool view model's repository.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.WaterRepoSuspendJ

class FetchPoolDetailsAction(
    private val viewModel: PoolListViewModel,
    private val poolId: Int,
) : suspend () -> Result  {
    override suspend fun invoke(): Result = with(viewModel){
        // Same request shape as FetchPoolAction, but paired with WaterRepoSuspendJ.
        BaseRepository.executeWithCurrentUser(poolRepository, poolRepository, mapOf("pool_id" to poolId.toString()), WaterRepoSuspendJ(poolRepository))
    }
}
