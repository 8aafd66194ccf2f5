/*
 * Runs BaseRepository.executeWithCurrentUser on the user repository with default parameters,
 * supplying ContentFetchContinuation's invoke as the API call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.ContentFetchContinuation

@Suppress("unchecked_cast")
class RefreshDataContinuation(private val viewModel: UserProfileViewModel) { suspend operator fun invoke() = viewModel.userRepository.let { BaseRepository.executeWithCurrentUser(it, it, apiCall = ContentFetchContinuation(it)::invoke) } }
