package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.ContentDeleteContinuation

/**
 * Same empty-body call as SaveDataContinuation, but ContentDeleteContinuation is the action.
 */
@Suppress("unchecked_cast")
class ReloadDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { it.executeEncryptedNetworkCall(requestBody = emptyMap(), action = ContentDeleteContinuation(it)) } }
