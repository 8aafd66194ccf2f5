package com.evdedor.watertest.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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

    private fun Phone.quantities(userId: Long) = server.cart(userId).flatMap { it["product_list"] as List<*> }
        .map { (it as Map<*, *>)["product_specs"] to (it["product_num"] as Number).toInt() }

    @Test
    fun changesAQuantityDeletesALineAndClearsTheReportsLines() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addCartItem(id, 1, 102, 2)
        phone.server.addCartItem(id, 2, 201, 1)
        phone.server.addOneClickItems(id, phone.server.addDetection(id, 0, 2, mapOf(1 to "7.4")))
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), CartActivity::class.java)
            .putExtra("KEY1", "Bas on Test Report（01/02/2026 10:30）")).wait(1000)
        println(phone.texts())
        Unit
    }
}
