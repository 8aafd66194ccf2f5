/*
 * Passes the pool type unchanged as "pool_type" to BaseRepository.executeWithCurrentUser, giving a
 * WaterRepoSuspendB instance itself, not a method reference, as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.WaterRepoSuspendB

@Suppress("unchecked_cast")
class PoolTypeContinuation(private val viewModel: PoolListViewModel, private val poolType: String) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("pool_type" to poolType), WaterRepoSuspendB(it)) } }
