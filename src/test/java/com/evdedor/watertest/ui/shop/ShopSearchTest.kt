package com.evdedor.watertest.ui.shop

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.AppHolder
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ShopSearchTest {

    @Test
    fun searchesKeepsTheNewestFirstAndOpensAProduct() = Phone.start(launch = false).use { phone ->
        phone.login("61", "412345678", "Ann", "Lee")
        AppHolder.put("shop_search_key", "[\"shock\",\"algae\"]")
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), ShopSearchActivity::class.java))
        assertEquals(listOf("search", "Search", "History", "shock", "algae"), phone.texts())

        phone.tap("Search")
        assertEquals("[\"shock\",\"algae\"]", AppHolder.get("shop_search_key", ""))

        phone.type("search", "chlorine").tap("Search").wait(1000)
        assertTrue("Granular Chlorine" in phone.texts())
        phone.type("chlorine", "shock").tap("Search").wait(1000)
        assertEquals("[\"shock\",\"chlorine\",\"algae\"]", AppHolder.get("shop_search_key", ""))
        assertEquals(listOf("History", "shock", "chlorine", "algae", "Liquid Shock"),
            phone.texts().dropWhile { it != "History" }.take(5))

        phone.tap("chlorine").wait(1000).tap("Granular Chlorine").wait(1000)
        assertTrue(phone.top is ShopProductDetailActivity)
        assertTrue("Fast-dissolving calcium hypochlorite for daily chlorination." in phone.texts())
    }

    @Test
    fun loadsTheNextPagesAtTheListsEnd() {
        // The seed with 44 more products, "Test Kit 01" to "Test Kit 44": three pages of 20.
        val seed = JsonParser.parseString(File("stubs/server-seed.json").readText()).asJsonObject
        for (n in 1..44) seed.getAsJsonArray("products").add(JsonParser.parseString(
            """{"product_id":${100 + n},"product_type_id":6,"product_name":"Test Kit %02d","product_cover":"p.png",
            "product_details":"","product_specs_list":[{"product_specs_id":${1000 + n},"product_specs":"1","product_price":"9.95"}]}"""
                .format(n)) as JsonObject)
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("stubserver.seed", file.path)
        try {
            Phone.start(launch = false).use { phone ->
                phone.login("61", "412345678", "Ann", "Lee")
                phone.launch(Intent(ApplicationProvider.getApplicationContext(), ShopSearchActivity::class.java))
                phone.type("search", "kit").tap("Search").wait(1000)
                repeat(3) { phone.scrollToEnd().wait(1000) }
                assertEquals("Test Kit 44", phone.texts().last { it.startsWith("Test Kit") })
            }
        } finally {
            System.clearProperty("stubserver.seed")
        }
    }
}
