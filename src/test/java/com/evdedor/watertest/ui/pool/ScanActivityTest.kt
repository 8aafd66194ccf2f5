/*
 * Photographs a generated test strip through ScanActivity. The picture is six colour bands, one
 * per pad, painted with AiVisionStandIn.padColour, and PictureCamera.PICTURE points the camera at
 * it. After the shutter tap the test checks the single call the phone's AI service received, with
 * its key and the pad names asked for. It also checks that the AnalyzeScanResult posted on
 * EventBus carries the same readings as JSON.
 */
package com.evdedor.watertest.ui.pool

import aiservice.AiVisionStandIn
import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.base.AnalyzeScanResult
import com.evdedor.watertest.base.EventBus
import com.google.gson.JsonParser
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
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A test strip photographed through ScanActivity: its readings come back from the AI service and are posted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScanActivityTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aPhotographedStripPostsTheReadingsTheServiceReadsOffIt() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // The strip's six pads, top to bottom, in the order the TS prompt names them.
        val pads = linkedMapOf("TCL" to "3", "TH" to "250", "FCL(Br)" to "1", "CyA" to "50", "AlK" to "120", "pH" to "7.6")
        // Band i covers rows i*800/6 up to (i+1)*800/6. With integer division the bands start at
        // 0, 133, 266, 400, 533 and 666 and the last ends at 800, so no row is left unpainted.
        val strip = BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB)
        pads.entries.forEachIndexed { i, (key, value) ->
            for (y in i * 800 / pads.size until (i + 1) * 800 / pads.size) for (x in 0 until 600) strip.setRGB(x, y, AiVisionStandIn.padColour(key, value))
        }
        val picture = File(folder.root, "strip.png").also { ImageIO.write(strip, "png", it) }
        System.setProperty(PictureCamera.PICTURE, picture.path)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val posted = CopyOnWriteArrayList<AnalyzeScanResult>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { if (it is AnalyzeScanResult) posted += it } }

        // The 1000 ms wait lets the camera start before the shutter "拍照按钮" is tapped.
        phone.launch(Intent(app, ScanActivity::class.java).putExtra("KEY1", "TS")).wait(1000)
        phone.tap("拍照按钮").until { top == null }
        collecting.cancel()

        val call = phone.ai.calls.single()
        // The call must use the ai_key the server holds for this user.
        assertEquals(phone.server.user(id)["ai_key"], call.key)
        // The pad names are checked in order here; the map comparison below ignores order.
        assertEquals(pads.keys.toList(), call.keys)
        val readings = JsonParser.parseString(posted.first().poolInfo.report_content).asJsonObject
        // Values are compared as strings, so each reading must come back as text such as "7.6".
        assertEquals(pads, readings.keySet().associateWith { readings.get(it).asString })
        assertNull("the scan screen closes", phone.top)
    }
}
