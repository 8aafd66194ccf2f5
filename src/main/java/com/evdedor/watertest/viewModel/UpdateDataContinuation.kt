/*
 * Runs BaseRepository.executeWithCurrentUser on the user repository with an empty parameter map,
 * using ContentCountContinuation's invoke as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ContentCountContinuation

@Suppress("unchecked_cast")
class UpdateDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { BaseRepository.executeWithCurrentUser(it, it, emptyMap(), ContentCountContinuation(it)::invoke) } }
