/*
 * Tests the product detail screen after a login: product 1 is opened through an intent extra, and
 * specs are added through the add-to-cart dialog. The checks cover the toast, the first on-screen
 * text used as a cart count, the server's cart lines and opening the cart. A second test clears
 * the user after the screen loads and checks that nothing is added and a phone-number login screen
 * shows instead.
 */
package com.evdedor.watertest.ui.shop

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.until
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ShopProductDetailTest {

    /**
     * The product id goes into the intent under the extra "KEY1".
     */
    private fun product(id: Int) =
        Intent(ApplicationProvider.getApplicationContext(), ShopProductDetailActivity::class.java).putExtra("KEY1", id)

    @Test
    fun addsTwoSpecsWithTheirQuantitiesAndCountsTheCart() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.launch(product(1)).until { "Granular Chlorine" in texts() }
        // Quantity starts at 1, and two taps of the increase button take it to 3 before
        // confirming.
        phone.tap("Add to Cart").tap("5 kg").tap("增加数量").tap("增加数量").tap("OK").until { ShadowToast.shownToastCount() > 0 }
        assertEquals(1 to "Added Successfully", ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
        // 3 units of the first spec plus 1 of the second make 4, which is the count the test waits
        // for.
        phone.tap("Add to Cart").tap("2 kg").tap("OK").until { texts().first() == "4" }

        // The server groups cart lines, so each group's product_list is flattened into one list.
        val lines = phone.server.cart(id).flatMap { it["product_list"] as List<*> }.map { (it as Map<*, *>) }
        // The order is checked too: the first spec added (quantity 3) comes first.
        assertEquals(listOf(102 to 3, 101 to 1), lines.map { (it["product_specs_id"] as Number).toInt() to (it["product_num"] as Number).toInt() })
        assertEquals("4", phone.texts().first())
        phone.tap("购物车")
        assertTrue(phone.top is CartActivity)
    }

    @Test
    fun loggedOutAddsNothingAndAsksToLogIn() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.launch(product(1)).until { "Granular Chlorine" in texts() }
        // The screen has already loaded while logged in, so the login check must happen at tap
        // time.
        UserManager.clearUser()
        // A fixed wait is used because nothing is expected to appear.
        phone.tap("Add to Cart").tap("OK").wait(500)
        assertEquals(emptyList<String>(), phone.toasts())
        assertTrue("OK" !in phone.texts())
        assertTrue("Phone Number" in phone.texts())
        assertEquals(emptyList<Any>(), phone.server.cart(id))
    }
}
