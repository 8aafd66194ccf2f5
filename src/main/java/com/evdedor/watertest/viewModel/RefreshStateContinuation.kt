/*
 * Runs BaseRepository.executeWithCurrentUser on the pool repository with no explicit parameters,
 * passing a WaterRepoSuspendC instance as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.WaterRepoSuspendC

@Suppress("unchecked_cast")
class RefreshStateContinuation(private val viewModel: PoolListViewModel) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, apiCall = WaterRepoSuspendC(it)) } }
