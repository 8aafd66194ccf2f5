package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.WaterRepoSuspendF

class RequestVerificationCodeCoroutine (
    private val viewModel: UserProfileViewModel,
    private val mobile: String,
    private val code: String,
    private val areaCode: String
) {

    suspend operator fun invoke() = with(viewModel) {

        // Unlike the profile and pool saves, every key here is sent even when its value is empty.
        BaseRepository.executeWithCurrentUser(userRepository, userRepository,
            apiCall = WaterRepoSuspendF(userRepository),
            additionalParams = mapOf (
                "user_mobile" to mobile,
                "code" to code,
                "area_code" to areaCode
            )
        )
    }
}
