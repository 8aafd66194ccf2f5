package com.evdedor.watertest.viewModel

import com.evdedor.watertest.data.repository.VerifyMobileRequest

class RequestVerificationCodeCoroutine (
    private val viewModel: UserProfileViewModel,
    private val mobile: String,
    private val code: String,
    private val areaCode: String
) {

    suspend operator fun invoke() = with(viewModel) {

        // Unlike the profile and pool saves, every key here is sent even when its value is empty.
        userRepository.executeRequest(
            suspendDelegate = VerifyMobileRequest(userRepository, null),
            params = mapOf (
                "user_mobile" to mobile,
                "code" to code,
                "area_code" to areaCode
            )
        )
    }
}
