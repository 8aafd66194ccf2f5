/*
 * Wraps a pool repository call in BaseRepository.executeWithCurrentUser, passing the detection id
 * as the string "detection_id" and ProfileFetchContinuation's invoke as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ProfileFetchContinuation

@Suppress("unchecked_cast")
class FetchDetectionContinuation(private val viewModel: PoolListViewModel, private val detectionId: Int) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("detection_id" to detectionId.toString()), ProfileFetchContinuation(it)::invoke) } }
