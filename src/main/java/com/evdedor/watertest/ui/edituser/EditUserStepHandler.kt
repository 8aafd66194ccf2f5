/*
 * Routes the edit screen's events to a step change, a finish, an avatar upload or a profile
 * update. Back and the overview's clicks only write stepState, which the screen reads to pick its
 * step. A new avatar bitmap is first written and closed as a JPEG in the activity's cache
 * directory, then handed as a file to an UploadUserFileContinuation run through userViewModel. A
 * submitted User goes to formViewModel as either a name change or an email change.
 */
package com.evdedor.watertest.ui.edituser

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EDIT_AVATAR
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.StepOneAction
import com.evdedor.watertest.base.StepTwoAction
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.viewModel.EditUserInfoViewModel
import com.evdedor.watertest.viewModel.UploadUserFileContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * The edit screen's events: back, the overview's clicks (the name and email steps, a new avatar)
 * and a submitted name or email. [stepState] is the step shown: 0 overview, 1 name, 2 email.
 */
class EditUserStepHandler(
    val activity: EditUserInfoActivity,
    val userViewModel: EditUserInfoViewModel,
    val formViewModel: UserProfileViewModel,
    val stepState: MutableIntState
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
                val event = arg
                if (event is BackEvent) {
                    // Any step other than the overview goes back to step 0, so back from the name
                    // or email step never closes the screen; only back from the overview finishes
                    // the activity.
                    if (stepState.intValue != 0) {
                        stepState.intValue = 0
                    } else {
                        activity.finish()
                    }
                } else if (event is CommonClick) {
                    val action = event.action
                    if (action is StepOneAction) {
                        stepState.intValue = 1
                    } else if (action is StepTwoAction) {
                        stepState.intValue = 2
                    } else if (action is EDIT_AVATAR) {
                        val bitmap = action.head
                        // createTempFile adds its own unique part after the prefix, so two avatars
                        // made in the same millisecond still get separate files.
                        val file = File.createTempFile("avatar_" + System.currentTimeMillis(), ".jpg", activity.cacheDir)
                        // use closes the stream even if compress throws; the bitmap is stored at
                        // JPEG quality 85 on the 0 to 100 scale.
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
                        }
                        userViewModel.collectRepositoryState(userViewModel.userInfo, UploadUserFileContinuation(userViewModel, file)::invoke)
                    }
                } else if (event is OrderStepTwo) {
                    // The cast throws ClassCastException if the event carries anything but a User.
                    val user = event.data as User
                    if (user.user_first_name.length > 0) {
                        formViewModel.updateUser(userFirstName = user.user_first_name, userLastName = user.user_last_name)
                    } else if (user.user_email.length > 0) {
                        formViewModel.updateUser(userEmail = user.user_email)
                    }
                }
    }
}
