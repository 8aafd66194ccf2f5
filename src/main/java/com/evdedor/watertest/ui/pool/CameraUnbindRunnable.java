/*
 * Release hook for a Compose DisposableEffect. When the effect leaves composition, dispose calls
 * unbindAll on the stored PictureCamera.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.DisposableEffectResult;

import device.PictureCamera;

public final class CameraUnbindRunnable implements DisposableEffectResult {
    public final int mode;
    public final PictureCamera cameraProvider;

    public CameraUnbindRunnable(PictureCamera provider, int mode) {
        this.mode = mode;
        this.cameraProvider = provider;
    }

    @Override
    public final void dispose() {
        // Both branches make the same call, so mode does not change what dispose does.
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
