/*
 * Sends the detection id as the string parameter "detection_id" through
 * BaseRepository.executeWithCurrentUser on the pool repository, with ProfileUpdateContinuation's
 * invoke as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ProfileUpdateContinuation

@Suppress("unchecked_cast")
class FetchDetectionAltContinuation(private val viewModel: PoolListViewModel, private val detectionId: Int) { suspend operator fun invoke() = viewModel.poolRepository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("detection_id" to detectionId.toString()), ProfileUpdateContinuation(it)::invoke) } }
