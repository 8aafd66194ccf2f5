/*
 * Tests the shop search screen. Its history is stored as a JSON array string under
 * "shop_search_key" in AppHolder and is seeded before launch. The tests check that a blank search
 * leaves the history alone and that searching puts the term first without a duplicate. They also
 * check that a history entry reruns its search, that a result opens the detail screen, that delete
 * empties the history and that results load page by page while scrolling.
 */
package com.evdedor.watertest.ui.shop

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.withTestKits
import com.evdedor.watertest.until
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.AppHolder

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ShopSearchTest {

    @Test
    fun searchesKeepsTheNewestFirstAndOpensAProduct() = Phone.start(launch = false).use { phone ->
        phone.login("61", "412345678", "Ann", "Lee")
        // This is seeded before launch so the screen shows it on start.
        AppHolder.put("shop_search_key", "[\"shock\",\"algae\"]")
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), ShopSearchActivity::class.java))
        // The field's hint and button come first, then the history in stored order.
        assertEquals(listOf("search", "Search", "History", "shock", "algae"), phone.texts())

        // A search with an empty field must leave the stored history unchanged.
        phone.tap("Search")
        assertEquals("[\"shock\",\"algae\"]", AppHolder.get("shop_search_key", ""))

        // The field is named by the text it shows, first the hint and later the last typed term.
        phone.type("search", "chlorine").tap("Search").until { "Granular Chlorine" in texts() }
        assertTrue("Granular Chlorine" in phone.texts())
        phone.type("chlorine", "shock").tap("Search").until { "Liquid Shock" in texts() }
        // Starting from shock, algae, searching chlorine gives chlorine, shock, algae. Searching
        // shock again moves it to the front rather than adding it twice.
        assertEquals("[\"shock\",\"chlorine\",\"algae\"]", AppHolder.get("shop_search_key", ""))
        // Dropping texts up to "History" skips the field and button. The next five texts are the
        // three entries and the first result.
        assertEquals(listOf("History", "shock", "chlorine", "algae", "Liquid Shock"),
            phone.texts().dropWhile { it != "History" }.take(5))

        // Tapping a history entry reruns that term's search.
        phone.tap("chlorine").until { "Granular Chlorine" in texts() }.tap("Granular Chlorine")
            .until { "Fast-dissolving calcium hypochlorite for daily chlorination." in texts() }
        assertTrue(phone.top is ShopProductDetailActivity)
        assertTrue("Fast-dissolving calcium hypochlorite for daily chlorination." in phone.texts())
    }

    @Test
    fun theHistorysDeleteClearsIt() = Phone.start(launch = false).use { phone ->
        phone.login("61", "412345678", "Ann", "Lee")
        AppHolder.put("shop_search_key", "[\"shock\",\"algae\"]")
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), ShopSearchActivity::class.java)).tap("删除")
        // The header and entries are gone, and the stored value is an empty array.
        assertEquals(listOf("search", "Search"), phone.texts())
        assertEquals("[]", AppHolder.get("shop_search_key", ""))
    }

    @Test
    fun loadsTheNextPagesAtTheListsEnd() {
        // The seed with 44 more products, "Test Kit 01" to "Test Kit 44": three pages of 20.
        withTestKits(6) {
            Phone.start(launch = false).use { phone ->
                phone.login("61", "412345678", "Ann", "Lee")
                phone.launch(Intent(ApplicationProvider.getApplicationContext(), ShopSearchActivity::class.java))
                phone.type("search", "kit").tap("Search").until { "Test Kit 01" in texts() }
                // Each scroll to the end loads another page, 20 then 40 then all 44, until the
                // last kit shows.
                phone.until { "Test Kit 44" in scrollToEnd().texts() }
                // The last kit listed must be the 44th, so the appended pages keep their order.
                assertEquals("Test Kit 44", phone.texts().last { it.startsWith("Test Kit") })
            }
        }
    }
}
