package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.ProfileUpdateContinuation

/**
 * The request body is the same as FetchDetectionContinuation's. Only the action differs:
 * ProfileUpdateContinuation.
 */
@Suppress("unchecked_cast")
class FetchDetectionAltContinuation(private val viewModel: PoolListViewModel, private val detectionId: Int) { suspend operator fun invoke() = viewModel.poolRepository.let { it.executeEncryptedNetworkCall(requestBody = mapOf("detection_id" to detectionId.toString()), action = ProfileUpdateContinuation(it)) } }
