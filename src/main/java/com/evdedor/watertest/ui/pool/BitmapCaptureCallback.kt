/*
 * Turns a CameraX in-memory capture into an upright Bitmap and passes it to onCaptured. Success
 * decodes the first plane's bytes and, if needed, rotates the result. It then closes the
 * ImageProxy. Both success and error shut down the given executor, so each instance serves a
 * single capture.
 */
package com.evdedor.watertest.ui.pool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import util.AppHolder
import java.util.concurrent.ExecutorService

class BitmapCaptureCallback(
    val onCaptured: (Bitmap) -> Unit,
    val executor: ExecutorService,
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val rotation = image.imageInfo.rotationDegrees
        if (rotation != 0) {
            val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
            // With rotationDegrees 90, a 4000x3000 decode becomes a 3000x4000 bitmap, and the
            // unrotated source is recycled.
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            bitmap = rotated
        }
        onCaptured(bitmap)
        image.close()
        executor.shutdown()
    }

    override fun onError(exc: ImageCaptureException) {
        AppHolder.log("拍照失败$exc")
        executor.shutdown()
    }
}
