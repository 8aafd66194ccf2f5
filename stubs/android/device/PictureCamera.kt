// Stands in for the phone's camera (a device that can't be had here): the picture file that the system property watertest.photo names is what it sees.
package device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.ImageFormat
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

/**
 * The phone's camera. Where the app binds its CameraX use cases it binds them here, as it would
 * with ProcessCameraProvider ([getInstance], [bindToLifecycle], [unbindAll]); what the camera
 * would deliver is made from the picture file named by [PICTURE], read anew each time:
 * - a still capture ([takePicture], for a bound ImageCapture) gets one JPEG image (a JPEG file's
 *   own bytes, any other picture encoded as JPEG), rotation 0;
 * - an analyzer ([setAnalyzer], for a bound ImageAnalysis) gets YUV_420_888 frames of the picture,
 *   about ten a second, each once the one before is closed (as STRATEGY_KEEP_ONLY_LATEST), while
 *   the lifecycle it was bound to is started.
 * With no picture named (or none there) a capture fails with ERROR_CAPTURE_FAILED and an analyzer
 * gets no frames. The preview shows nothing.
 */
class PictureCamera private constructor() {

    companion object {
        /** The system property naming the picture file the camera sees (the start command's `photo FILE`). */
        const val PICTURE = "watertest.photo"
        private const val FRAME_MS = 100L
        private val camera = PictureCamera()

        /** The camera, as ProcessCameraProvider.getInstance hands it: a future already done. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<PictureCamera> = Futures.immediateFuture(camera)

        /**
         * ImageCapture.takePicture(executor, callback) for [imageCapture]: the picture as a JPEG
         * image on [executor], or the error CameraX gives when the use case is not bound.
         */
        @JvmStatic
        fun takePicture(imageCapture: ImageCapture, executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
            if (imageCapture !in camera.bound) {
                executor.execute {
                    callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera [$imageCapture]", null))
                }
                return
            }
            val jpeg = picture()?.let { file ->
                val bytes = file.readBytes()
                if (bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) bytes
                else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bitmap ->
                    ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
                }
            }
            val size = jpeg?.let { BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeByteArray(it, 0, it.size, this) } }
            executor.execute {
                callback.onCaptureStarted()
                if (jpeg == null || size == null || size.outWidth <= 0) {
                    callback.onError(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "The camera sees no picture: set $PICTURE to a picture file", null))
                } else {
                    callback.onCaptureSuccess(Frame(ImageFormat.JPEG, size.outWidth, size.outHeight,
                        arrayOf(Plane(ByteBuffer.wrap(jpeg), 0, 0)), null))
                }
            }
        }

        private fun picture(): File? = System.getProperty(PICTURE)?.let { File(it) }?.takeIf { it.isFile }

        /** The picture as a YUV_420_888 frame (BT.601 full range; chroma 2x2 subsampled, planar). */
        private fun yuvFrame(onClose: () -> Unit): Frame? {
            val bitmap = picture()?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return null
            val w = bitmap.width
            val h = bitmap.height
            val cw = (w + 1) / 2
            val ch = (h + 1) / 2
            val argb = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val y = ByteArray(w * h)
            val u = ByteArray(cw * ch)
            val v = ByteArray(cw * ch)
            for (row in 0 until h) for (col in 0 until w) {
                val c = argb[row * w + col]
                val r = c shr 16 and 0xFF
                val g = c shr 8 and 0xFF
                val b = c and 0xFF
                y[row * w + col] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte()
                if (row % 2 == 0 && col % 2 == 0) {
                    u[row / 2 * cw + col / 2] = (-0.169 * r - 0.331 * g + 0.5 * b + 128).toInt().coerceIn(0, 255).toByte()
                    v[row / 2 * cw + col / 2] = (0.5 * r - 0.419 * g - 0.081 * b + 128).toInt().coerceIn(0, 255).toByte()
                }
            }
            return Frame(ImageFormat.YUV_420_888, w, h,
                arrayOf(Plane(ByteBuffer.wrap(y), w, 1), Plane(ByteBuffer.wrap(u), cw, 1), Plane(ByteBuffer.wrap(v), cw, 1)), onClose)
        }
    }

    private val bound = CopyOnWriteArraySet<UseCase>()
    private val analyzers = ConcurrentHashMap<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()
    private val owners = ConcurrentHashMap<UseCase, LifecycleOwner>()
    private val busy = ConcurrentHashMap.newKeySet<ImageAnalysis>()
    @Volatile private var frames: Thread? = null

    /** ImageAnalysis.setAnalyzer(executor, analyzer): the frames of [analysis] go to [analyzer] on [executor]. */
    fun setAnalyzer(analysis: ImageAnalysis, executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        analysis.setAnalyzer(executor, analyzer)
        analyzers[analysis] = executor to analyzer
    }

    /** Binds [useCases] while [owner]'s lifecycle lasts (unbound when it is destroyed). */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        for (useCase in useCases) {
            bound += useCase
            owners[useCase] = owner
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) useCases.forEach { unbind(it) }
        })
        if (useCases.any { it is ImageAnalysis }) startFrames()
    }

    fun unbindAll() {
        bound.toList().forEach { unbind(it) }
    }

    private fun unbind(useCase: UseCase) {
        bound -= useCase
        owners -= useCase
        if (useCase is ImageAnalysis) busy -= useCase
    }

    /** One thread hands every bound analyzer its frames, until no ImageAnalysis is bound. */
    @Synchronized
    private fun startFrames() {
        if (frames?.isAlive == true) return
        frames = Thread({
            while (bound.any { it is ImageAnalysis }) {
                for (analysis in bound.filterIsInstance<ImageAnalysis>()) {
                    val (executor, analyzer) = analyzers[analysis] ?: continue
                    val started = owners[analysis]?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
                    if (!started || !busy.add(analysis)) continue
                    val frame = yuvFrame { busy -= analysis }
                    if (frame == null) busy -= analysis else executor.execute { analyzer.analyze(frame) }
                }
                Thread.sleep(FRAME_MS)
            }
        }, "picture-camera").apply { isDaemon = true; start() }
    }

    private class Plane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : ImageProxy.PlaneProxy {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = buffer
    }

    private class Frame(
        private val format: Int, private val width: Int, private val height: Int,
        private val planes: Array<ImageProxy.PlaneProxy>, private val onClose: (() -> Unit)?,
    ) : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        private var closed = false
        private val info = object : ImageInfo {
            private val timestamp = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestamp
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {
                exifBuilder.setOrientationDegrees(0)
            }
        }

        override fun close() {
            if (!closed) {
                closed = true
                onClose?.invoke()
            }
        }
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat() = format
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = planes
        override fun getImageInfo() = info
        override fun getImage(): android.media.Image? = null
    }
}
