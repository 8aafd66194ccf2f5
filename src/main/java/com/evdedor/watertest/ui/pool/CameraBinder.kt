/*
 * Sets up CameraX as a Compose DisposableEffect. Each run clears all bindings, binds a back-camera
 * preview to the given PreviewView and one extra use case, then returns the handle Compose calls
 * on dispose. The public constructor that is used fixes the mode. In mode 0 the callback goes to a
 * QrCodeAnalyzer running on its own thread; in mode 1 it is called once with the bound
 * ImageCapture.
 */
package com.evdedor.watertest.ui.pool

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import device.PictureCamera
import java.util.concurrent.Executors

// Mode 0 binds the preview with image analysis, mode 1 binds it with image capture
class CameraBinder private constructor(
    private val mode: Int,
    private val context: Context,
    private val previewView: PreviewView,
    private val onImageCaptureReady: (Any?) -> Any?
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Passing previewView before the callback selects mode 0.
     */
    constructor(
        context: Context,
        previewView: PreviewView,
        onImageCaptureReady: (Any?) -> Any?
    ) : this(0, context, previewView, onImageCaptureReady)

    /**
     * Passing the callback before previewView selects mode 1; only the argument order differs from
     * the constructor above.
     */
    constructor(
        context: Context,
        onImageCaptureReady: (Any?) -> Any?,
        previewView: PreviewView
    ) : this(1, context, previewView, onImageCaptureReady)

    /**
     * Disposing unbinds the provider (CameraUnbindRunnable, holding the mode that was bound); in
     * mode 0 it also shuts down the analyzer thread.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return if (mode == 0) {
            val cameraProvider = PictureCamera.getInstance(context).get()
            // Clearing earlier bindings first keeps use cases from a previous run of the effect
            // from staying bound alongside the new ones.
            cameraProvider.unbindAll()
            val preview = Preview.Builder()
                .setTargetAspectRatio(0)
                .build()
                .apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }
            // Analysis runs on this single thread instead of the main thread; the dispose block
            // shuts it down so the thread does not outlive the effect.
            val analyzerExecutor = Executors.newSingleThreadExecutor()
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(0)
                .setBackpressureStrategy(0)
                .build()
                .apply {
                    cameraProvider.setAnalyzer(this,
                        analyzerExecutor,
                        QrCodeAnalyzer(onImageCaptureReady)
                    )
                }
            // The context must itself be a LifecycleOwner; any other context throws
            // ClassCastException here, and the same holds in mode 1.
            val lifecycleOwner = context as LifecycleOwner
            val selector = CameraSelector.DEFAULT_BACK_CAMERA
            cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis)
            val unbind = CameraUnbindRunnable(cameraProvider, 0)
            p1.onDispose {
                unbind.dispose()
                analyzerExecutor.shutdown()
            }
        } else {
            val cameraProvider = PictureCamera.getInstance(context).get()
            cameraProvider.unbindAll()
            val preview = Preview.Builder()
                .setTargetAspectRatio(0)
                .build()
                .apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }
            val imageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(0)
                .build()
            val lifecycleOwner = context as LifecycleOwner
            val selector = CameraSelector.DEFAULT_BACK_CAMERA
            cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture)
            // The callback gets the ImageCapture only after bindToLifecycle, so it receives a use
            // case already attached to the camera.
            onImageCaptureReady.invoke(imageCapture)
            CameraUnbindRunnable(cameraProvider, 1)
        }
    }
}
