/*
 * Opens an unpaid order's detail screen and checks its money lines, then pays it through
 * PaymentSheetStandIn or deletes it. openUnpaidOrder seeds the cart and the order on the server
 * and waits for the order's total. unpaidAgain resets the sheet's answer to Canceled after every
 * test, because the answer is held on the class and a Completed answer would carry into later
 * tests.
 */
package com.evdedor.watertest.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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
class OrderDetailTest {

    @After
    fun unpaidAgain() {
        PaymentSheetStandIn.answer = PaymentSheetResult.Canceled
    }

    /** Logged in with an unpaid order of 2 x 15 L Liquid Shock, its detail open. */
    private fun Phone.openUnpaidOrder(): Pair<Long, Int> {
        val id = login("61", "412345678", "Ann", "Lee")
        // Two of product 2, spec 201, the 15 L Liquid Shock at 39.95: subtotal 79.90 plus 9.95
        // shipping gives the 89.85 waited for below.
        server.addCartItem(id, 2, 201, 2)
        // addOrder gets the name and address the order ships to. Its returned id goes to the
        // screen as "KEY1" and back to the caller.
        val orderId = server.addOrder(id, mapOf("user_first_name" to "Ann", "user_last_name" to "Lee",
            "order_address_line" to "1 Beach Rd", "order_city" to "Perth", "order_state" to "WA", "order_postcode" to "6000"))
        launch(Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java).putExtra("KEY1", orderId)).until { "89.85" in texts() }
        return id to orderId
    }

    @Test
    fun paysAnUnpaidOrderFromItsDetail() = Phone.start(launch = false).use { phone ->
        val (_, orderId) = phone.openUnpaidOrder()
        assertEquals(listOf("Subtotal", "AUD", "79.90", "Shipping & Handling", "AUD", "9.95", "Total", "AUD", "89.85"),
            phone.texts().dropWhile { it != "Subtotal" }.take(9))
        // Set before tapping Pay so the sheet reports a completed payment and the app moves to
        // PaySuccessActivity.
        PaymentSheetStandIn.answer = PaymentSheetResult.Completed
        phone.tap("Pay").until { top is PaySuccessActivity }
        assertEquals(listOf("Payment Successful", "AUD", "89.85"), phone.texts().take(3))
        phone.tap("View Order").until { "Order No. $orderId" in texts() }
        assertTrue("Order No. $orderId" in phone.texts())
    }

    @Test
    fun deletesAnOrderFromItsDetail() = Phone.start(launch = false).use { phone ->
        val (id, _) = phone.openUnpaidOrder()
        // top turning null means the detail screen finished after the confirmed delete.
        phone.tap("Delete").tap("Confirm").until { top == null }
        // The order is not removed: it is still the user's single order, now with order_status 5.
        assertEquals(5, (phone.server.orders(id).single()["order_status"] as Number).toInt())
        assertEquals(null, phone.top)
    }
}
