/*
 * On a SuccessState, casts its value to a list of User and sends the first user's file_url to the
 * view model as the new avatar. Other states, a null list or an empty list change nothing.
 */
package com.evdedor.watertest.ui.edituser

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.viewModel.UserProfileViewModel

suspend fun UploadResultEffect(
    uploadState: State<Result>,
    userViewModel: UserProfileViewModel
) {

    when (uploadState.value) {

        is SuccessState -> {

            val resizeSuccess =
                uploadState.value.value as List<User>?

            resizeSuccess?.firstOrNull()?.let { user ->

                userViewModel.updateUser(
                    userAvatar = user.file_url
                )
            }
        }


        else -> {
            Unit
        }
    }
}
