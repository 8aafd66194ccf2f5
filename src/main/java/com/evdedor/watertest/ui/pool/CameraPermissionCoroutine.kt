/*
 * Launches the camera permission request whenever the status is not Granted, so calls made after
 * the permission is granted do nothing.
 */
package com.evdedor.watertest.ui.pool

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class CameraPermissionCoroutine(
    private val cameraPermission: PermissionState
) {
    operator fun invoke() {
        // Any Denied status, with or without a rationale, launches the request again.
        if (cameraPermission.status != PermissionStatus.Granted) {
            cameraPermission.launchPermissionRequest()
        }
    }
}
