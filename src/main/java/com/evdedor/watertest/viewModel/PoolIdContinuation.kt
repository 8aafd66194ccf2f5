package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.ProfileDeleteContinuation

/**
 * The pool id is sent as a decimal string under "pool_id". For example, 42 becomes "42".
 */
@Suppress("unchecked_cast")
class PoolIdContinuation(private val viewModel: PoolListViewModel, private val poolId: Int) { suspend operator fun invoke() = viewModel.poolRepository.let { it.executeEncryptedNetworkCall(requestBody = mapOf("pool_id" to poolId.toString()), action = ProfileDeleteContinuation(it)) } }
