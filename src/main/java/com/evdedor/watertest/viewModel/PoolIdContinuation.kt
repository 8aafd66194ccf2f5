/*
 * Passes the pool id as the string parameter "pool_id" to BaseRepository.executeWithCurrentUser on
 * the pool repository, calling ProfileDeleteContinuation's invoke.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ProfileDeleteContinuation

@Suppress("unchecked_cast")
class PoolIdContinuation(private val viewModel: PoolListViewModel, private val poolId: Int) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("pool_id" to poolId.toString()), ProfileDeleteContinuation(it)::invoke) } }
