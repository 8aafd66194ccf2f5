package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.ContentCountContinuation

/**
 * Sends an explicit empty body. ContentCountContinuation processes the response.
 */
@Suppress("unchecked_cast")
class UpdateDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { it.executeEncryptedNetworkCall(requestBody = emptyMap(), action = ContentCountContinuation(it)) } }
