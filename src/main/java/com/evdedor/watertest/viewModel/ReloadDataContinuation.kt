/*
 * Runs BaseRepository.executeWithCurrentUser on the user repository with an empty parameter map,
 * using ContentDeleteContinuation's invoke as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ContentDeleteContinuation

@Suppress("unchecked_cast")
class ReloadDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { BaseRepository.executeWithCurrentUser(it, it, emptyMap(), ContentDeleteContinuation(it)::invoke) } }
