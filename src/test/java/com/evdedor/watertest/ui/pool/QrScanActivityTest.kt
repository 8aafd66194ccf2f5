/*
 * Runs QrScanActivity against a camera that is shown a generated QR code. scan encodes the text,
 * saves it as a PNG in a temporary folder, points PictureCamera.PICTURE at it and grants the
 * camera permission. It then collects AnalyzeScanResult events from EventBus while the screen runs
 * until it closes. Each test compares the report_content of the first posted result with the
 * readings written in the code.
 */
package com.evdedor.watertest.ui.pool

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.base.AnalyzeScanResult
import com.evdedor.watertest.base.EventBus
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.evdedor.watertest.until
import device.Phone
import device.PictureCamera
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The RS-1000's QR code scanned through QrScanActivity: the readings in its text are posted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class QrScanActivityTest {
    /**
     * Holds the PNG; JUnit deletes the folder after each test.
     */
    @get:Rule val folder = TemporaryFolder()

    /** Shows the camera a QR code of [text] in QrScanActivity; what it posts, and whether it closed. */
    private fun scan(text: String): Pair<List<AnalyzeScanResult>, Boolean> = Phone.start(launch = false).use { phone ->
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        System.setProperty(PictureCamera.PICTURE, File(folder.root, "qr.png").also { ImageIO.write(image, "png", it) }.path)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val posted = CopyOnWriteArrayList<AnalyzeScanResult>()
        // Unconfined collects in the posting thread, so no result posted while the screen runs is
        // missed. It is cancelled once the screen has closed.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { if (it is AnalyzeScanResult) posted += it } }
        // "RS" as "KEY1" is the mode the screen is opened in.
        phone.launch(Intent(app, QrScanActivity::class.java).putExtra("KEY1", "RS")).until { top == null }
        collecting.cancel()
        posted to (phone.top == null)
    }

    @Test
    fun theReadingsInTheCodeArePostedAndTheScreenCloses() {
        val (posted, closed) = scan("RS-1000\nCYA: 30\nTCL: 2.5\nFCL: 2.0\nBR: 4.5\nALK: 120\npH: 7.4\nTH: >500")
        // Each "KEY: value" line becomes a string entry in this key order. The "RS-1000" line
        // gives none, and TH keeps ">500" as written.
        assertEquals("""{"CYA":"30","TCL":"2.5","FCL":"2.0","BR":"4.5","ALK":"120","pH":"7.4","TH":">500"}""", posted.first().poolInfo.report_content)
        assertEquals(true, closed)
    }

    @Test
    fun aCodeWithoutReadingsPostsOnlyEmptyValues() {
        val (posted, closed) = scan("RS-1000 SN 20231107")
        // With no reading lines every key is still present, in the same order, with an empty
        // value.
        assertEquals("""{"CYA":"","TCL":"","FCL":"","BR":"","ALK":"","pH":"","TH":""}""", posted.first().poolInfo.report_content)
        assertEquals(true, closed)
    }
}
