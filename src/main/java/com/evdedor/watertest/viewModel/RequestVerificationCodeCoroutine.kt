package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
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
        ).also { result ->
            // The logged-in user is kept as the session, with the number and area code it logged
            // in with, so the calls that follow (and the app after a restart) act as this user.
            if (result is SuccessState) UserManager.saveUser((result.value as List<*>).first() as User, mobile, areaCode)
        }
    }
}
