package com.evdedor.watertest.ui.edituser

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class EditUserLauncherAction(
    val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    val kind: Int
) : () -> Unit {

    /**
     * Kind 0 launches with no input (the camera). Every other kind asks the photo picker for an
     * image.
     */
    override fun invoke() = when (kind) {

        0 -> {
            launcher.launch(null)
        }

        else -> {
            launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
