package com.evdedor.watertest.ui.edituser

import androidx.activity.compose.ManagedActivityResultLauncher
import mediatype.MediaTypes
import request.LaunchOptions

class EditUserLauncherAction(
    val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    val kind: Int
) : () -> Unit {

    /**
     * Kind 0 launches with no input. Every other kind passes LaunchOptions with mode set to
     * MediaTypes.mediaType.
     */
    override fun invoke() = when (kind) {

        0 -> {
            launcher.launch(null)
        }

        else -> {
            launcher.launch(
                LaunchOptions().apply {
                    mode = MediaTypes.mediaType
                }
            )
        }
    }
}
