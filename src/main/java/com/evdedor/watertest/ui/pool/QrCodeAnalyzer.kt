package com.evdedor.watertest.ui.pool

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The QR scan's analyzer (CameraBinder mode 0 binds it to the ImageAnalysis): looks for a QR code
 * in each frame's luminance (plane 0 of YUV_420_888) and hands the text of one it decodes to
 * [onQrCodeScanned]. A frame without a readable code is dropped. Every frame is closed, so the
 * next one can come.
 */
class QrCodeAnalyzer(private val onQrCodeScanned: (Any?) -> Any?) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        val text = try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            // The last row may stop short of the row stride: the rest is left as zeros.
            val luminance = ByteArray(plane.rowStride * image.height)
            buffer.rewind()
            buffer.get(luminance, 0, minOf(buffer.remaining(), luminance.size))
            val source = PlanarYUVLuminanceSource(luminance, plane.rowStride, image.height, 0, 0,
                image.width, image.height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
            image.close()
        }
        if (text != null) onQrCodeScanned(text)
    }
}
