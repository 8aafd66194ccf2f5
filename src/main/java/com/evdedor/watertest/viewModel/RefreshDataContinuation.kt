package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.ContentFetchContinuation

/**
 * Passes no requestBody, so the call's default body applies.
 */
@Suppress("unchecked_cast")
class RefreshDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { it.executeEncryptedNetworkCall(action = ContentFetchContinuation(it)) } }
