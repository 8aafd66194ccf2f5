package com.evdedor.watertest.ui.pool;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.d1_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.ClickAction;
import callbacks.OneArgAction;

/**
 * On click, takes a picture with the ImageCapture held in imageCaptureState and hands the result
 * through BitmapCaptureCallback to PoolImageCropAction.
 */
public final class TakePictureAction implements ClickAction {
    public final d1_2 imageCaptureState;
    public final CardType viewModel;
    public final d1_2 focusState;
    public final d1_2 flashState;
    public final d1_2 torchState;
    public final d1_2 zoomState;
    public final d1_2 exposureState;
    public final String captureTag;
    public final OneArgAction onCaptured;
    public TakePictureAction(
            d1_2 imageCaptureState, CardType viewModel, d1_2 focusState, d1_2 flashState, d1_2 torchState,
            d1_2 zoomState, d1_2 exposureState, String captureTag, OneArgAction onCaptured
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
    public final Object invoke() {
        ImageCapture imageCapture = (ImageCapture) imageCaptureState.getValue();
        // The crop action is built before the null check, so it is created even when no picture is
        // taken.
        PoolImageCropAction cropAction = new PoolImageCropAction(viewModel, focusState, flashState, torchState, zoomState, exposureState, captureTag, onCaptured);
        // With no ImageCapture in the state, nothing is captured and onCaptured is never called.
        if (imageCapture != null) {
            // Each click creates a new single-thread executor, which goes both to takePicture and
            // to the callback.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            imageCapture.takePicture(executor, new BitmapCaptureCallback(cropAction, executor));
        }
        return kotlin.Unit.INSTANCE;
    }
}
