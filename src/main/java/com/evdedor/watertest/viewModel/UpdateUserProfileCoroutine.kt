/*
 * Sends the edited first name, last name and email, plus the avatar when non-empty, through
 * BaseRepository.executeWithCurrentUser with WaterRepoSuspendD, then on success stores the first
 * returned User in UserManager.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.data.repository.WaterRepoSuspendD

class UpdateUserProfileCoroutine(
    private val viewModel: UserProfileViewModel,
    private val userFirstName: String,
    private val userLastName: String,
    private val userEmail: String,
    private val userAvatar: String
) {
    /**
     * The result is returned as it came; a SuccessState whose value is not a list starting with a
     * User throws in the casts or in first().
     */
    suspend operator fun invoke() = with(viewModel) {

        // Name and email are always sent, even when empty, unlike the avatar.
        BaseRepository.executeWithCurrentUser(userRepository, userRepository,
            apiCall = WaterRepoSuspendD(userRepository),
            additionalParams = hashMapOf(
                Pair("user_first_name", userFirstName),
                Pair("user_last_name", userLastName),
                Pair("user_email", userEmail)

            ).apply {
                // the avatar is only sent when one is set
                if (userAvatar.isNotEmpty()) put("user_avatar", userAvatar)
            }
        ).also { result ->
            // The edited user replaces the session's copy, which the next update's defaults read.
            if (result is SuccessState) UserManager.saveUser((result.value as List<*>).first() as User, "", "")
        }
    }
}
