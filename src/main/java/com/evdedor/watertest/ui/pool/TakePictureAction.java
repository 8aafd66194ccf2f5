/*
 * Zero-argument action that starts a still capture. It reads the current ImageCapture from Compose
 * state and builds a PoolImageCropAction from the camera states, tag and result callback. If a
 * capture is available, it calls PictureCamera.takePicture on a new single-thread executor with a
 * BitmapCaptureCallback wrapping that crop action. It returns Unit whether or not a picture was
 * requested.
 */
package com.evdedor.watertest.ui.pool;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import device.PictureCamera;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TakePictureAction implements Function0<kotlin.Unit> {
    public final MutableState imageCaptureState;
    public final CardType viewModel;
    public final MutableState focusState;
    public final MutableState flashState;
    public final MutableState torchState;
    public final MutableState zoomState;
    public final MutableState exposureState;
    public final String captureTag;
    public final Function1 onCaptured;
    public TakePictureAction(
            MutableState imageCaptureState, CardType viewModel, MutableState focusState, MutableState flashState, MutableState torchState,
            MutableState zoomState, MutableState exposureState, String captureTag, Function1 onCaptured
    ) {
        this.imageCaptureState = imageCaptureState;
        this.viewModel = viewModel;
        this.focusState = focusState;
        this.flashState = flashState;
        this.torchState = torchState;
        this.zoomState = zoomState;
        this.exposureState = exposureState;
        this.captureTag = captureTag;
        this.onCaptured = onCaptured;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The ImageCapture is read when invoke runs, not when the action is built, so a capture
        // bound later is still picked up.
        ImageCapture imageCapture = (ImageCapture) imageCaptureState.getValue();
        // The crop action is built on every invoke, even when no capture follows.
        PoolImageCropAction cropAction = new PoolImageCropAction(viewModel, focusState, flashState, torchState, zoomState, exposureState, captureTag, onCaptured);
        // A null ImageCapture means no picture is taken and onCaptured is not reached through this
        // path.
        if (imageCapture != null) {
            // Each capture gets its own executor. This method does not shut it down; it hands it
            // to BitmapCaptureCallback along with the crop action.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            PictureCamera.takePicture(imageCapture, executor, new BitmapCaptureCallback(cropAction, executor));
        }
        return kotlin.Unit.INSTANCE;
    }
}
