/*
 * Covers the checkout screen, PayActivity. The cart is filled either through the product and cart
 * screens (toCheckout) or directly on the server. The tests check the address form, the subtotal,
 * shipping and total lines, the order the server records on Pay, and the way on to
 * PaySuccessActivity and the order's detail. PaymentSheetStandIn decides how the payment sheet
 * answers; unpaidAgain resets that answer after each test because it outlives the test.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.ui.shop.ShopProductDetailActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetStandIn
import com.evdedor.watertest.until
import device.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PayTest {

    /**
     * The application context every Intent here is built from.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun unpaidAgain() {
        PaymentSheetStandIn.answer = PaymentSheetResult.Canceled
    }

    /** Logged in with a default pool; one 2 kg Granular Chlorine put in the cart on the product screen, then Pay in the cart. */
    private fun Phone.toCheckout(): Long {
        val id = login("61", "412345678", "Ann", "Lee")
        server.addPool(id, mapOf("pool_address_line" to "1 Beach Rd", "pool_city" to "Perth", "pool_state" to "WA",
            "pool_postcode" to "6000", "pool_type" to "Pool", "pool_volume" to "50"))
        // "KEY1" 1 opens the product detail that the wait checks is Granular Chlorine.
        launch(Intent(app, ShopProductDetailActivity::class.java).putExtra("KEY1", 1)).until { "Granular Chlorine" in texts() }
        // Waiting for the first text to read "1" confirms the add before going on to "购物车". There,
        // one 29.95 item is waited for.
        tap("Add to Cart").tap("OK").until { texts().first() == "1" }.tap("购物车").until { "29.95" in texts() }
        // The address line joins the pool's four address fields with ", ". 39.90 is the 29.95 item
        // plus 9.95 shipping.
        tap("Pay").until { texts().containsAll(listOf("1 Beach Rd, Perth, WA, 6000", "39.90")) }
        return id
    }

    @Test
    fun checksOutWithAnEditedAddressAndTheSheetAnswersUnpaid() = Phone.start(launch = false).use { phone ->
        val id = phone.toCheckout()
        assertTrue(phone.texts().containsAll(listOf("Ann Lee  412345678", "1 Beach Rd, Perth, WA, 6000")))

        // Emptying City and saving is refused with the toast checked below, and the form stays
        // open for the next typing.
        phone.tap("Ann Lee").type("City", "").tap("Save")
        assertEquals(listOf("please enter pool info."), phone.toasts())
        phone.type("Address", "2 Ocean St").type("City", "Fremantle").tap("Save")
        // A complete address saves and returns to PayActivity, now showing the edited address.
        assertTrue(phone.top is PayActivity)
        assertTrue("2 Ocean St, Fremantle, WA, 6000" in phone.texts())

        // Cleared so that the wait below sees the configuration from this tap and not one left by
        // an earlier test.
        PaymentSheetStandIn.lastConfiguration = null
        phone.tap("Pay").until { PaymentSheetStandIn.lastConfiguration != null }
        // Pay creates the order on the server before the sheet opens. The order carries the edited
        // address and order_status 1, and without a Completed answer the screen stays on
        // PayActivity.
        val order = phone.server.orders(id).single()
        assertEquals(listOf("2 Ocean St", "Fremantle", 1), listOf(order["order_address_line"], order["order_city"], order["order_status"]))
        assertEquals("Water Test", PaymentSheetStandIn.lastConfiguration!!.merchantDisplayName)
        assertTrue(phone.top is PayActivity)
    }

    @Test
    fun shippingIsTheHigherFreightFromTheCriticalPrice() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addCartItem(id, 1, 101, 1)
        phone.launch(Intent(app, PayActivity::class.java)).until { "39.90" in texts() }
        assertEquals(listOf("Subtotal", "AUD", "29.95", "Shipping & Handling", "AUD", "9.95", "Total", "AUD", "39.90"),
            phone.texts().dropWhile { it != "Subtotal" }.take(9))

        // Leaving PayActivity first, so that the relaunch below loads the enlarged cart.
        phone.back()
        // Four of product 9, spec 901, add 79.80 (4 × 19.95), so the subtotal is 29.95 + 79.80 =
        // 109.75. Shipping becomes 14.95, for a total of 124.70.
        phone.server.addCartItem(id, 9, 901, 4)
        phone.launch(Intent(app, PayActivity::class.java)).until { "124.70" in texts() }
        assertEquals(listOf("Subtotal", "AUD", "109.75", "Shipping & Handling", "AUD", "14.95", "Total", "AUD", "124.70"),
            phone.texts().dropWhile { it != "Subtotal" }.take(9))
    }

    @Test
    fun aReportsPayScreenOrdersForItsTest() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        val detection = phone.server.addDetection(id, 0, 2, mapOf(1 to "7.4"))
        phone.server.addOneClickItems(id, detection)
        // With a detection id as "KEY1" the screen orders that report's products, totalling 32.90.
        phone.launch(Intent(app, PayActivity::class.java).putExtra("KEY1", detection)).until { "32.90" in texts() }
        // This user has no pool, so the whole address is typed in before Save and Pay.
        phone.tap("Ann Lee").type("Address", "2 Ocean St").type("City", "Perth").type("State", "WA")
            .type("Postcode", "6000").tap("Save").tap("Pay").until { server.orders(id).isNotEmpty() }
        // The order records the report's id as its detection_id.
        assertEquals(detection, (phone.server.orders(id).single()["detection_id"] as Number).toInt())
    }

    @Test
    fun aCompletedPaymentShowsTheSuccessThenTheOrder() = Phone.start(launch = false).use { phone ->
        val id = phone.toCheckout()
        PaymentSheetStandIn.answer = PaymentSheetResult.Completed
        phone.tap("Pay").until { top is PaySuccessActivity }
        assertTrue(phone.top is PaySuccessActivity)
        assertEquals(listOf("Payment Successful", "AUD", "39.90", "View Order"), phone.texts().take(4))

        // order_id is read from the server so the test can check that View Order opens this very
        // order.
        val orderId = (phone.server.orders(id).single()["order_id"] as Number).toInt()
        phone.tap("View Order").until { "Order No. $orderId" in texts() }
        assertTrue(phone.top is OrderDetailActivity)
        assertTrue(phone.texts().containsAll(listOf("Order No. $orderId", "Granular Chlorine", "Total", "39.90")))
    }
}
