/*
 * Asks the system for camera permission whenever the given Accompanist permission state reports it
 * is not yet granted, and does nothing otherwise.
 */
package com.evdedor.watertest.ui.pool

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
fun CameraPermissionCheck(cameraPermission: PermissionState) {
    if (cameraPermission.status != PermissionStatus.Granted) {
        cameraPermission.launchPermissionRequest()
    }
}
