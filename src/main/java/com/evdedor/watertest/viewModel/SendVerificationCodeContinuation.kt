/*
 * Sends the mobile number as "user_mobile" and the area code as "area_code" through
 * BaseRepository.executeWithCurrentUser on the user repository, with a WaterRepoSuspendA instance
 * as the call.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.WaterRepoSuspendA

@Suppress("unchecked_cast")
class SendVerificationCodeContinuation(private val viewModel: UserProfileViewModel, private val mobile: String, private val areaCode: String) { suspend operator fun invoke() = viewModel.userRepository.let { BaseRepository.executeWithCurrentUser(it, it, mapOf("user_mobile" to mobile, "area_code" to areaCode), WaterRepoSuspendA(it)) } }
