/*
 * Covers a water test from input to report. PoolDetectionActivity takes readings typed in, read
 * off a photographed strip, or from an RS-1000 QR code, and sends them to the server.
 * PoolDetectionDetailActivity shows the report, buys its products and deletes it, while
 * MyWaterTestReportsActivity lists reports a page at a time. Pools and detections are seeded on
 * the server and read back to check what each screen sent. forgetTheDefaultPool empties
 * PoolInfoStore before each test, and described() finds the text-less status icons by their
 * content descriptions.
 */
package com.evdedor.watertest.ui.pool

import aiservice.AiVisionStandIn
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.FailureState
import com.evdedor.watertest.base.PoolDeletedEvent
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.data.manager.PoolInfoStore
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.until
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.evdedor.watertest.until
import device.Phone
import device.PictureCamera
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import util.formatDate

/** A water test, its report and the reports list, through their own screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WaterTestTest {
    /**
     * Holds the strip and QR pictures made for the camera.
     */
    @get:Rule val folder = TemporaryFolder()

    private val reef = mapOf("pool_address_line" to "1 Reef St", "pool_city" to "Cairns", "pool_state" to "QLD",
        "pool_postcode" to "4870", "pool_type" to "Pool", "pool_volume" to "45000", "pool_surface_id" to "1",
        "pool_sanitizer_id" to "1", "pool_default" to "1")
    /**
     * Here bay is a 30000 L pool with sanitizer id 2, which picksAnotherPoolForTheTestInMyPools
     * expects to show as "Salt Chlorinator".
     */
    private val bay = mapOf("pool_address_line" to "9 Bay Rd", "pool_city" to "Hobart", "pool_state" to "TAS",
        "pool_postcode" to "7000", "pool_type" to "Pool", "pool_volume" to "30000", "pool_surface_id" to "5",
        "pool_sanitizer_id" to "2", "pool_default" to "2")
    /**
     * Read afresh each time; used for Intents and for granting the camera permission.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The content descriptions on the screen (the report's status icons are told apart by theirs), each with its node. */
    private fun Phone.described(): List<Pair<String, SemanticsNode>> {
        // Every view under v, v itself first, depth first.
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // Only Compose roots (ViewRootForTest) carry semantics. Each is measured and laid out
        // first so node bounds are current, which lineTop relies on.
        return views(top!!.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
            root.measureAndLayoutForTest()
            // Unmerged nodes keep each icon's own description. A node with several descriptions
            // gives one pair each, and one with none gives nothing.
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { it to n } }
        }
    }

    private fun Phone.descriptions() = described().map { it.first }

    /**
     * "KEY1" is the detection id and "KEY2" its water type, the same number addDetection was
     * given.
     */
    private fun Phone.openReport(id: Int, type: Int) = launch(
        Intent(context, PoolDetectionDetailActivity::class.java).putExtra("KEY1", id).putExtra("KEY2", type))

    /** Collects what is posted on the EventBus while [block] runs. */
    private fun posted(block: (List<Event>) -> Unit) {
        // The collector appends to this same list, so block sees events on the list it was handed
        // as they are posted.
        val events = mutableListOf<Event>()
        val listener = CoroutineScope(Dispatchers.Unconfined)
        // Unconfined collects in the posting thread, so an event is in the list when the call that
        // posted it returns.
        listener.launch { EventBus.events.collect { events += it } }
        try { block(events) } finally { listener.cancel() }
    }

    /** The default pool a screen before this test kept (PoolInfoStore) is dropped, as on a fresh start. */
    @Before
    fun forgetTheDefaultPool() {
        // The cast holds only while poolInfoFlow is a MutableStateFlow underneath; otherwise setup
        // fails with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (PoolInfoStore.poolInfoFlow as MutableStateFlow<PoolInfo>).value = PoolInfo()
    }

    @Test
    fun runsATestOnTheDefaultPoolAndShowsItsReport() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val reefId = phone.server.addPool(user, reef)
        // With the store emptied, the screen loads the server's default pool, reef.
        phone.launch(Intent(context, PoolDetectionActivity::class.java)).until { "Total Chlorine" in texts() }
        assertTrue(listOf("1 Reef St", "Cairns QLD 4870", "#Pool #Concrete #45000L #Chlorine").all { it in phone.texts() })
        // pH above its range, Free Chlorine below, the rest inside; Bromine (optional) typed, Phosphate left empty.
        phone.tap("Clear").type("pH", "8.4").type("Free Chlorine", "0.5").type("Total Alkalinity", "100")
            .type("Total Hardness", "300").type("Cyanuric Acid", "40").type("Total Chlorine", "2")
            .type("Bromine（Optional）", "4").tap("Submit").until { "Test Results" in texts() }
        assertTrue(ShadowToast.showedToast("Report Generated!"))
        assertTrue(phone.top is PoolDetectionDetailActivity)

        // What was typed is what the server got.
        val test = phone.server.detections(user).single()
        // The detection went to the default pool, and tapping "Clear" recorded water type 1.
        assertEquals(reefId, (test["pool_id"] as Number).toInt())
        assertEquals(1, (test["detection_pool_type"] as Number).toInt())
        @Suppress("UNCHECKED_CAST")
        val sent = (test["detection_options"] as List<Map<String, Any>>).associate { it["option_name_en"] to it["option_value"] }
        assertEquals(mapOf("pH" to "8.4", "Free Chlorine" to "0.5", "Total Alkalinity" to "100", "Total Hardness" to "300",
            "Cyanuric Acid" to "40", "Total Chlorine" to "2", "Bromine" to "4"), sent)

        // Each reading with its range, its report, and the three kinds of icon.
        assertTrue(listOf("Clear Water", "pH", "8.4", "7.2-7.8", "Free Chlorine", "0.5", "1-3ppm",
            "pH is 8.4, above the ideal range of 7.2-7.8. Add pH decreaser.").all { it in phone.texts() })
        val icons = phone.descriptions()
        // Each of the three descriptions must occur at least once, and icons.toString() lists them
        // all on failure.
        assertTrue(icons.toString(), listOf("偏高", "偏低", "正常").all { it in icons })
    }

    @Test
    fun aReadingTypedWhileTheOptionsSettleIsKept() {
        // Built without a screen, so only the view model's state is checked.
        val viewModel = PoolListViewModel(context)
        val options = listOf(PoolInfo(option_id = 1, option_name_en = "pH"))
        // A load's success turns into FailureState 500 ms later (the screens' effects have run by then).
        viewModel.collectRepositoryState(viewModel.optionState) { SuccessState(options) }
        // At 100 ms the success is in place, and the value is typed into it before the 500 ms
        // change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.updateOptionValue(1, "8.4")
        // 600 ms passes that mark, so the state has become FailureState, and the value typed at
        // 100 ms must have been carried into it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(viewModel.optionState.value is FailureState)
        assertEquals("8.4", (viewModel.optionState.value.value as List<*>).map { (it as PoolInfo).option_input }.single())
    }

    @Test
    fun aTestNeedsItsWaterTypeAndEveryReadingButTheOptionalOnes() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        // Submit with no water type is refused with a toast.
        phone.launch(Intent(context, PoolDetectionActivity::class.java)).until { "Total Chlorine" in texts() }.tap("Submit")
        assertTrue(ShadowToast.showedToast("please select water type."))
        // Cyanuric Acid may be left empty, Total Chlorine may not.
        phone.tap("Green").type("pH", "7.4").type("Free Chlorine", "6").type("Total Alkalinity", "100")
            .type("Total Hardness", "300").tap("Submit")
        // Free Chlorine 6 is accepted as typed, and an empty Cyanuric Acid passes. An empty Total
        // Chlorine gives this toast.
        assertTrue(ShadowToast.showedToast("Please input Total Chlorine"))
        assertTrue(phone.top is PoolDetectionActivity)
        // A refused Submit sends nothing to the server.
        assertTrue(phone.server.detections(user).isEmpty())
    }

    @Test
    fun picksAnotherPoolForTheTestInMyPools() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        phone.server.addPool(user, bay)
        phone.launch(Intent(context, PoolDetectionActivity::class.java)).until { "Total Chlorine" in texts() }
        // Reef's options, with Chlorine as sanitizer, have no Salt.
        assertFalse("Salt" in phone.texts())
        // Tapping the pool's address opens MyPools to pick another pool.
        phone.tap("1 Reef St").until { "My Pools" in texts() }
        assertTrue(phone.top is MyPoolsActivity)
        // The salt pool's options have Salt.
        phone.tap("9 Bay Rd").until { "Salt" in texts() }
        // Picking bay returns to the test with bay's rows and options.
        assertTrue(phone.top is PoolDetectionActivity)
        assertTrue(listOf("9 Bay Rd", "Hobart TAS 7000", "#Pool #Tiles #30000L #Salt Chlorinator").all { it in phone.texts() })
    }

    @Test
    fun listsTheReportsAPageAtATimeAndOpensOne() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val bayId = phone.server.addPool(user, bay)
        // The oldest (on page 2) was a test of 9 Bay Rd; the newest, of Green water, has pH too high.
        phone.server.addDetection(user, bayId, 1, mapOf(1 to "7.4"))
        // Detections are added oldest first, twenty to a page. These 19 and the Green one fill
        // page 1, so the bay test falls to page 2.
        repeat(19) { phone.server.addDetection(user, 0, 1, mapOf(1 to "7.4")) }
        val green = phone.server.addDetection(user, 0, 2, mapOf(1 to "8.2"))
        phone.launch(Intent(context, MyWaterTestReportsActivity::class.java)).until { "#Green" in texts() }
        assertFalse("9 Bay Rd" in phone.texts())
        // The list's end asks for page 2, whose row comes in below it.
        phone.until { "9 Bay Rd" in scrollToEnd().texts() }
        assertTrue(phone.texts().toString(), "9 Bay Rd" in phone.texts())
        // Scrolling only reads the list: all 21 detections are still on the server.
        assertEquals(21, phone.server.detections(user).size)

        // Back and a relaunch give a fresh list whose newest row, #Green, is tapped.
        phone.back().launch(Intent(context, MyWaterTestReportsActivity::class.java)).until { "#Green" in texts() }.tap("#Green")
            .until { "Steps" in texts() }
        assertTrue(phone.top is PoolDetectionDetailActivity)
        // The row opened the report by the Green detection's id.
        assertEquals(green, phone.top!!.intent.getIntExtra("KEY1", 0))
        // A Green report's steps: the reading it answers (with its status), then the water type's own.
        assertTrue(listOf("Green Water", "Step 1", "pH", "8.2", "7.2-7.6", "Step 2",
            "Brush the walls and floor to loosen the algae.").all { it in phone.texts() })
        // Here pH 8.2 shows with range 7.2-7.6, whereas the Clear report in
        // runsATestOnTheDefaultPoolAndShowsItsReport shows 7.2-7.8.
        assertTrue(phone.descriptions().toString(), "偏高" in phone.descriptions())
    }

    @Test
    fun deletesATestFromTheReportsList() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val kept = phone.server.addDetection(user, 0, 1, mapOf(1 to "7.4"))
        phone.server.addDetection(user, 0, 3, mapOf(1 to "7.4"))
        // Type 1 is listed as #Clear and type 3 as #Cloudy. The newer Cloudy row comes first, so
        // the first "删除" is its.
        phone.launch(Intent(context, MyWaterTestReportsActivity::class.java)).until { "#Cloudy" in texts() }.tap("删除")
            .tap("Confirm")
        phone.until { "#Cloudy" !in texts() }
        // Only the older, kept detection remains on the server.
        assertEquals(listOf(kept), phone.server.detections(user).map { (it["detection_id"] as Number).toInt() })
        assertFalse("#Cloudy" in phone.texts())
        assertTrue("#Clear" in phone.texts())
    }

    @Test
    fun deletesATestFromItsReportAndTellsTheWaterTestTab() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val id = phone.server.addDetection(user, 0, 1, mapOf(1 to "7.4"))
        // Events are collected through the whole deletion, so the single PoolDeletedEvent can be
        // checked after the screen closes.
        posted { events ->
            phone.openReport(id, 1).until { "Test Results" in texts() }.tap("删除按钮").tap("Confirm")
            phone.until { top == null }
            assertTrue(phone.server.detections(user).isEmpty())
            // The event's pool carries the deleted detection's id.
            assertEquals(id, (events.filterIsInstance<PoolDeletedEvent>().single().pool)!!.detection_id)
            assertNull(phone.top)
        }
    }

    @Test
    fun theReportsListPulledDownDropsATestDeletedFromItsReport() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addDetection(user, 0, 3, mapOf(1 to "7.4"))
        phone.server.addDetection(user, 0, 1, mapOf(1 to "7.4"))
        // #Clear, the newer detection, is opened and deleted on its report, and the wait ends back
        // on the list.
        phone.launch(Intent(context, MyWaterTestReportsActivity::class.java)).until { "#Clear" in phone.texts() }.tap("#Clear")
            .until { "Test Results" in phone.texts() }.tap("删除按钮").tap("Confirm").until { phone.top is MyWaterTestReportsActivity }
        // The list still holds the deleted row until swipeDown reloads it.
        phone.swipeDown().until { "#Clear" !in phone.texts() }
        // Only the tag texts starting with "#" are compared, leaving #Cloudy alone.
        assertEquals(listOf("#Cloudy"), phone.texts().filter { it.startsWith("#") })
    }

    @Test
    fun putsAReportsProductsInTheCart() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        // Option 1 at 8.4 and option 2 at 0.5 bring pH Decreaser and Granular Chlorine, in that
        // order.
        val id = phone.server.addDetection(user, 0, 1, mapOf(1 to "8.4", 2 to "0.5"))
        // create_time is read back so the heading can be built with the same formatDate pattern.
        val created = (phone.server.detections(user).single()["create_time"] as Number).toLong()
        phone.openReport(id, 1).until { "Buy Recommended Products" in texts() }.tap("Buy Recommended Products")
            .until { "pH Decreaser" in texts() }
        assertTrue(ShadowToast.showedToast("Added Successfully"))
        assertTrue(phone.top is CartActivity)
        assertTrue("Bas on Test Report（${formatDate("dd/MM/yyyy HH:mm", created)}）" in phone.texts())
        @Suppress("UNCHECKED_CAST")
        val lines = phone.server.cart(user).flatMap { it["product_list"] as List<Map<String, Any>> }
        // Every added line carries this report's detection_id.
        assertEquals(setOf(id), lines.map { (it["detection_id"] as Number).toInt() }.toSet())
        assertEquals(listOf("pH Decreaser", "Granular Chlorine"), lines.map { it["product_name"] })
    }

    @Test
    fun asksBeforeAddingToACartThatHoldsAnotherReportsProducts() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val first = phone.server.addDetection(user, 0, 1, mapOf(1 to "8.4"))
        // The cart already holds the first report's products.
        phone.server.addOneClickItems(user, first)
        val second = phone.server.addDetection(user, 0, 1, mapOf(2 to "0.5"))
        phone.openReport(second, 1).until { "Buy Recommended Products" in texts() }.tap("Buy Recommended Products")
            .until { "Confirm" in texts() }
        // Buying the second report's products asks first: Confirm shows while the report screen
        // stays on top.
        assertTrue(phone.top is PoolDetectionDetailActivity)
        phone.tap("Confirm").until { "Granular Chlorine" in texts() }
        assertTrue(phone.top is CartActivity)
        @Suppress("UNCHECKED_CAST")
        val lines = phone.server.cart(user).flatMap { it["product_list"] as List<Map<String, Any>> }
        // After Confirm the cart holds lines from both reports; the first report's lines were
        // kept.
        assertEquals(setOf(first, second), lines.map { (it["detection_id"] as Number).toInt() }.toSet())
    }

    /** The value in the reading box next to [label] on the new test. */
    private fun Phone.reading(label: String) = texts().let { it[it.indexOf(label) + 1] }

    @Test
    fun aPhotographedStripFillsTheReadings() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        // The TS-1000's six pads, top to bottom, as its prompt names them.
        val pads = linkedMapOf("TCL" to "3", "TH" to "250", "FCL(Br)" to "1", "CyA" to "50", "AlK" to "120", "pH" to "7.6")
        // The same six-band strip as in ScanActivityTest: 800 rows over six pads give bands of 133
        // or 134 rows.
        val strip = BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB)
        pads.entries.forEachIndexed { i, (key, value) ->
            for (y in i * 800 / pads.size until (i + 1) * 800 / pads.size) for (x in 0 until 600) strip.setRGB(x, y, AiVisionStandIn.padColour(key, value))
        }
        System.setProperty(PictureCamera.PICTURE, File(folder.root, "strip.png").also { ImageIO.write(strip, "png", it) }.path)
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // After "拍照", "TS-1000" opens ScanActivity in "TS" mode, and the screen is given 1000 ms
        // to start.
        phone.launch(Intent(context, PoolDetectionActivity::class.java)).until { "Total Chlorine" in texts() }.tap("拍照")
            .tap("TS-1000").wait(1000)
        assertEquals("TS", (phone.top as ScanActivity).intent.getStringExtra("KEY1"))
        // The scan line falls while the camera waits.
        val lineTop = { phone.described().single { it.first == "循环下落" }.second.boundsInWindow.top }
        val before = lineTop()
        phone.wait(500)
        // Half a second later that edge has moved, so the line animates while the camera waits.
        assertNotEquals(before, lineTop())
        // The shutter closes the scan, and the readings arrive back on the test screen.
        phone.tap("拍照按钮").until { "7.6" in texts() }
        assertTrue(phone.top is PoolDetectionActivity)
        // Pads fill boxes by name: pH 7.6; FCL(Br) 1 to Free Chlorine; AlK 120; TH 250 to Total
        // Hardness; CyA 50 to Cyanuric Acid; TCL 3 to Total Chlorine.
        assertEquals(listOf("7.6", "1", "120", "250", "50", "3"),
            listOf("pH", "Free Chlorine", "Total Alkalinity", "Total Hardness", "Cyanuric Acid", "Total Chlorine").map { phone.reading(it) })
    }

    @Test
    fun theRs1000sCodeFillsTheReadings() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        // The same text as QrScanActivityTest's first code, painted black on white the same way.
        val matrix = QRCodeWriter().encode("RS-1000\nCYA: 30\nTCL: 2.5\nFCL: 2.0\nBR: 4.5\nALK: 120\npH: 7.4\nTH: >500",
            BarcodeFormat.QR_CODE, 480, 480)
        val code = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) code.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        System.setProperty(PictureCamera.PICTURE, File(folder.root, "qr.png").also { ImageIO.write(code, "png", it) }.path)
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        phone.launch(Intent(context, PoolDetectionActivity::class.java)).until { "Total Chlorine" in texts() }.tap("拍照")
            .tap("RS-1000").until { "7.4" in texts() }
        // Each key fills its box: FCL 2.0 to Free Chlorine, ALK 120, CYA 30, TCL 2.5 to Total
        // Chlorine, and BR 4.5 to the optional Bromine.
        assertTrue(phone.top is PoolDetectionActivity)
        // TH read ">500" (beyond the tool's scale): the box takes the number.
        assertEquals(listOf("7.4", "2.0", "120", "500", "30", "2.5", "4.5"),
            listOf("pH", "Free Chlorine", "Total Alkalinity", "Total Hardness", "Cyanuric Acid", "Total Chlorine",
                "Bromine（Optional）").map { phone.reading(it) })
    }
}
