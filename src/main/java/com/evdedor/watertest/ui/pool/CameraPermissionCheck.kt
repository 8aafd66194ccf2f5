package com.evdedor.watertest.ui.pool

import o4.c_2
import o4.e_2

fun CameraPermissionCheck(cameraPermission: c_2) {
    if (cameraPermission.status != e_2.a) {
        cameraPermission.g()
    }
}
