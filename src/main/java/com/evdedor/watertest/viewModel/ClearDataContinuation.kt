/*
 * Runs BaseRepository.executeWithCurrentUser on the pool repository with no extra parameters,
 * passing ProfileCountContinuation's invoke as the API call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ProfileCountContinuation

@Suppress("unchecked_cast")
class ClearDataContinuation(private val viewModel: PoolListViewModel) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, apiCall = ProfileCountContinuation(it)::invoke) } }
