package com.evdedor.watertest.ui.pool;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.i0_2;

/**
 * Every mode calls unbindAll on the provider, so mode has no effect on the result.
 */
public final class CameraUnbindRunnable implements i0_2 {
    public final int mode;
    public final ProcessCameraProvider cameraProvider;

    public CameraUnbindRunnable(ProcessCameraProvider provider, int mode) {
        this.mode = mode;
        this.cameraProvider = provider;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                cameraProvider.unbindAll();
                break;
            default:
                cameraProvider.unbindAll();
                break;
        }
    }
}
