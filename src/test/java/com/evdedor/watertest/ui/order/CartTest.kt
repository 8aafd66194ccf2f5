/*
 * Checks CartActivity against the server. The cart is seeded with two ordinary lines plus the
 * products one-click-added for a water test report. The test then raises a quantity, clears the
 * report's lines and deletes one line behind a confirmation. After each step both the screen and
 * the server's quantities are compared.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.until
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CartTest {

    /**
     * Flattens every cart group's product_list into (product_specs, product_num) pairs in the
     * server's order; here the report's group comes first.
     */
    private fun Phone.quantities(userId: Long) = server.cart(userId).flatMap { it["product_list"] as List<*> }
        .map { (it as Map<*, *>)["product_specs"] to (it["product_num"] as Number).toInt() }

    @Test
    fun changesAQuantityDeletesALineAndClearsTheReportsLines() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addCartItem(id, 1, 102, 2)
        phone.server.addCartItem(id, 2, 201, 1)
        // The detection of water type 2 with option 1 at 7.4 supplies the lines headed
        // "Recommended for test report #1 (Green water).".
        phone.server.addOneClickItems(id, phone.server.addDetection(id, 0, 2, mapOf(1 to "7.4")))
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), CartActivity::class.java)
            .putExtra("KEY1", "Bas on Test Report（01/02/2026 10:30）")).until { "192.80" in texts() }
        assertEquals(listOf("Recommended for test report #1 (Green water).", "Clear", "Algaecide", "1 L", "AUD", "22.95", "1"),
            phone.texts().drop(2).take(7))

        // The first line's +: the server's quantity and the total follow.
        phone.tap("增加数量").until { "215.75" in texts() }
        // The total moved from 192.80 to 215.75, one more Algaecide at 22.95. Its 1 L line goes to
        // 2 while the other lines keep 2 and 1.
        assertEquals(listOf("1 L" to 2, "5 kg" to 2, "15 L" to 1), phone.quantities(id))
        // Clear takes the report's lines out; a line's delete asks first.
        phone.tap("Clear").until { "Algaecide" !in texts() }
        phone.tap("删除").tap("Confirm").until { "Granular Chlorine" !in texts() }
        // Only the 15 L Liquid Shock at 39.95 remains, so the total below equals its price.
        assertEquals(listOf("15 L" to 1), phone.quantities(id))
        assertEquals(listOf("Liquid Shock", "15 L", "AUD", "39.95", "1", "Total ", "AUD", "39.95", "1 items", "Pay"),
            phone.texts().drop(1))
    }
}
