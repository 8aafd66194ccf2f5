/*
 * Opens the About and Terms of Use screens in turn. For each it checks that the screen shows its
 * title and a web view of its page on the server's web host, that the page itself carries the
 * title as an h1, and that the "返回" control closes the screen.
 */
package com.evdedor.watertest.ui.other

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import device.Phone
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutAndTermsTest {

    @Test
    fun aboutAndTermsShowTheirPagesFromTheWebHostAndBackCloses() = Phone.start(launch = false).use { phone ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for ((screen, title, page) in listOf(
            Triple(AboutActivity::class.java, "About", "about.html?version=1.0.260723"),
            Triple(TermsOfUseActivity::class.java, "Terms of Use", "agreement1.html"))) {
            phone.launch(Intent(app, screen))
            val url = phone.server.webBase() + page
            // The expected texts show the web view as "[web <url>]", so this checks the exact page
            // loaded, query string included.
            assertEquals(listOf(title, "[web $url]"), phone.texts())
            // Fetches the page straight from the host to check its content.
            assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
            phone.tap("返回")
            assertNull(phone.top)
        }
    }
}
