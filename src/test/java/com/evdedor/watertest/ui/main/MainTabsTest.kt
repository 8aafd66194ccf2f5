package com.evdedor.watertest.ui.main

import android.content.Intent
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.msg.MsgDetailActivity
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.order.OrderDetailActivity
import com.evdedor.watertest.ui.other.AboutActivity
import com.evdedor.watertest.ui.other.TermsOfUseActivity
import com.evdedor.watertest.ui.pool.MyPoolsActivity
import com.evdedor.watertest.ui.pool.MyWaterTestReportsActivity
import com.evdedor.watertest.ui.pool.PoolDetectionActivity
import com.evdedor.watertest.ui.pool.PoolDetectionDetailActivity
import com.evdedor.watertest.ui.shop.ShopSearchActivity
import com.evdedor.watertest.withTestKits
import com.evdedor.watertest.until
import device.Phone
import com.evdedor.watertest.data.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The main page's four tabs, through MainActivity as the app opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainTabsTest {
    /**
     * The same delivery address is given to every order the orders test creates.
     */
    private val address = mapOf("user_first_name" to "Ann", "user_last_name" to "Lee", "order_address_line" to "1 Beach Rd",
        "order_city" to "Perth", "order_state" to "WA", "order_postcode" to "6000")

    /** A pool at "Pool [n]" and a clear-water test of it. */
    private fun Phone.addTest(id: Long, n: Int) = server.addDetection(id, server.addPool(id, mapOf("pool_address_line" to "Pool $n",
        "pool_city" to "Perth", "pool_state" to "WA", "pool_postcode" to "6000", "pool_type" to "Pool", "pool_volume" to "50",
        "pool_surface_id" to "1", "pool_sanitizer_id" to "1")), 1, mapOf(1 to "7.4"))

    /** Taps the bottom bar's [label] and lets the old tab's screen fade out (700 ms). */
    private fun Phone.tab(label: String): Phone = tap(label).wait(800)

    @Test
    fun waterTestTabRefreshesDeletesAndPagesTheUsersTests() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // Twenty-one tests listed newest first put "Pool 1" beyond the first page that loads.
        for (n in 1..21) phone.addTest(id, n)
        phone.launch().until { "Pool 21" in phone.texts() }
        // The tab's title and the "Recent" header come first; the newest test's "#Clear" tag and
        // pool are at indices 3 and 4.
        assertEquals(listOf("Water Test", "Recent"), phone.texts().take(2))
        assertEquals(listOf("#Clear", "Pool 21"), phone.texts().subList(3, 5))
        // A test added after the list has loaded shows only once the list is pulled down and read
        // again.
        phone.addTest(id, 22)
        phone.swipeDown().until { "Pool 22" in phone.texts() }
        assertEquals("Pool 22", phone.texts()[4])

        phone.swipeLeft("Pool 22").tap("删除图标").tap("Confirm").until { "Pool 22" !in phone.texts() }
        assertFalse("Pool 22" in phone.texts())
        // Only the swiped test is deleted on the server: 21 of the 22 remain.
        assertEquals(21, phone.server.detections(id).size)

        // Until more rows load, the oldest test is not in the list.
        assertFalse("Pool 1" in phone.texts())
        // The next page is added below the last row: the list is scrolled on until it shows.
        phone.until { "Pool 1" in phone.scrollToEnd().texts() }
        // Scrolling to the end added the next page below the rows already shown.
        assertTrue("Pool 1" in phone.texts())
    }

    @Test
    fun aTestOpensItsReportAndBeginTestTheNewTest() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // addTest returns the new test's id, which the report must receive as KEY1.
        val test = phone.addTest(id, 1)
        phone.launch().until { "Pool 1" in phone.texts() }.tap("Pool 1")
        assertTrue(phone.top is PoolDetectionDetailActivity)
        // Tapping the row opens the report with the test's id as KEY1 and 1 as KEY2.
        assertEquals(listOf(test, 1), listOf(phone.top!!.intent.getIntExtra("KEY1", 0), phone.top!!.intent.getIntExtra("KEY2", 0)))
        // The button's label is a TextSwitcher's, set once the tab has loaded.
        phone.back().until { "Begin Test" in phone.texts() }.tap("Begin Test")
        // "Begin Test" opens the screen for a new test.
        assertTrue(phone.top is PoolDetectionActivity)
    }

    @Test
    fun theUnreadDotGoesOnceTheMessagesAreRead() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addMessage(id, "Hello", "Hi there")
        // The description 未读消息 marks the unread dot that this test's name refers to; it appears
        // once the unread message is known.
        phone.launch().until { phone.shows("未读消息") }
        assertTrue(phone.shows("未读消息"))
        phone.tap("消息").until { "Hello" in phone.texts() }.tap("Hello")
        assertTrue(phone.top is MsgDetailActivity)
        // Two backs go from the message to the list, then to the main page, where the dot goes
        // away now that the message is read.
        phone.back().back().until { !phone.shows("未读消息") }
        assertTrue(phone.top is MainActivity)
        assertFalse(phone.shows("未读消息"))
    }

    @Test
    fun meTabShowsTheUnreadDotUntilTheMessagesAreRead() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addMessage(id, "Hello", "Hi there")
        // The Me tab shows the same dot beside the user's name.
        phone.launch().wait(1200).tab("Me").until { phone.shows("未读消息") }
        assertTrue("Ann Lee" in phone.texts())
        assertTrue(phone.shows("未读消息"))
        phone.tap("消息").until { "Hello" in phone.texts() }.tap("Hello")
        phone.back().back().until { !phone.shows("未读消息") }
        assertTrue("Ann Lee" in phone.texts())
        assertFalse(phone.shows("未读消息"))
    }

    @Test
    fun shopTabShowsTheCategoriesTheCartCountAndOpensSearchAndCart() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // Two cart items, so the Shop tab's cart badge has a count to show.
        phone.server.addCartItem(id, 1, 101, 60)
        phone.server.addCartItem(id, 2, 201, 50)
        phone.launch().wait(1200).tab("Shop").until { "Granular Chlorine" in phone.texts() }
        // The top of the Shop tab in order: title, cart badge, search, then the categories with
        // "All" first.
        assertEquals(listOf("Shop", "99", "search", "All", "Sanitisers", "Balancers", "Clarifiers", "Test Kits"), phone.texts().take(8))

        // Balancers shows only its own products; "Granular Chlorine" leaving the list marks that
        // the reload happened.
        phone.tap("Balancers").until { "Granular Chlorine" !in phone.texts() }
        assertEquals(listOf("pH Increaser", "pH Decreaser"), phone.texts().filter { it.startsWith("pH ") }.take(2))
        assertFalse("Granular Chlorine" in phone.texts())

        phone.tap("search")
        assertTrue(phone.top is ShopSearchActivity)
        phone.back().tap("购物车")
        assertTrue(phone.top is CartActivity)
    }

    @Test
    fun shopTabLoadsTheNextPagesAtTheGridsEnd() {
        // The seed with 44 more products, "Test Kit 01" to "Test Kit 44": three pages of 20 in All.
        withTestKits(4) {
            // All holds the seed's products plus the 44 test kits, so several pages are needed
            // before "Test Kit 44" can show.
            Phone.start(launch = false).use { phone ->
                phone.login("61", "412345678", "Ann", "Lee")
                phone.launch().wait(1200).tab("Shop").until { "Granular Chlorine" in phone.texts() }
                phone.until { "Test Kit 44" in phone.scrollToEnd().texts() }
                // The last "Test Kit" row shown is 44, so the pages were added in order.
                assertEquals("Test Kit 44", phone.texts().last { it.startsWith("Test Kit") })
            }
        }
    }

    @Test
    fun shopTabSaysNoMoreDataOnceAtTheLastPage() {
        // Test Kits: the seed's own and "Test Kit 01" to "Test Kit 44", more than two pages.
        withTestKits(4) {
            // Test Kits alone also spans more than two pages of 20, so reaching its end takes more
            // than one extra page.
            Phone.start(launch = false).use { phone ->
                phone.login("61", "412345678", "Ann", "Lee")
                phone.launch().wait(1200).tab("Shop").until { "Granular Chlorine" in phone.texts() }
                phone.tap("Test Kits").until { "Granular Chlorine" !in phone.texts() }
                // Reaching the last page shows "no more data" as a toast.
                phone.until { "Test Kit 44" in phone.scrollToEnd().texts() }.until { ShadowToast.showedToast("no more data") }
                // Further swipes at the end load nothing and say nothing again.
                phone.scrollToEnd().scrollToEnd().wait(1000)
                // One toast in all: scrolling again at the end neither loads more nor shows the
                // toast again.
                assertEquals(listOf(1, "no more data"), listOf(ShadowToast.shownToastCount(), ShadowToast.getTextOfLatestToast()))
            }
        }
    }

    @Test
    fun ordersTabPagesDeletesAndOpensTheUsersOrders() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // Each order is placed from a fresh cart item; orders keeps the ids in creation order, so
        // orders[20] is "Order No. 21".
        val orders = (1..21).map { phone.server.addCartItem(id, 2, 201, 1); phone.server.addOrder(id, address) }
        // Orders are listed newest first, and "Order No. 1" is not shown until the next page
        // loads.
        phone.launch().wait(1200).tab("Orders").until { "Order No. 21  Unpaid" in phone.texts() }
        assertFalse("Order No. 1  Unpaid" in phone.texts())
        phone.until { "Order No. 1  Unpaid" in phone.scrollToEnd().texts() }
        assertTrue("Order No. 1  Unpaid" in phone.texts())

        // Back at the top, the list pulled down is read again; its first order is deleted (a swiped
        // row's delete is the first one on the screen).
        repeat(8) { if ("Order No. 21  Unpaid" !in phone.texts()) phone.swipeDown() }
        // Once the list is back at the top, one more pull reads it from the server again.
        phone.swipeDown().wait(1000)
        // A swiped row's delete control is the first one on the screen, and the deletion waits for
        // Confirm.
        phone.swipeLeft("Order No. 21  Unpaid").tap("删除图标").tap("Confirm").until { "Order No. 21  Unpaid" !in phone.texts() }
        assertFalse("Order No. 21  Unpaid" in phone.texts())
        // The deleted order stays on the server with order_status 5 instead of being removed.
        assertEquals(5, (phone.server.orders(id).first { (it["order_id"] as Number).toInt() == orders[20] }["order_status"] as Number).toInt())

        phone.tap("Order No. 20  Unpaid")
        assertTrue(phone.top is OrderDetailActivity)
        // The order's detail screen gets that order's id, orders[19], as KEY1.
        assertEquals(orders[19], phone.top!!.intent.getIntExtra("KEY1", 0))
    }

    @Test
    fun ordersTabAsksALoggedOutUserToLogIn(): Unit = Phone.start(launch = false).use { phone ->
        UserManager.clearUser()
        phone.launch().wait(1200).tab("Orders")
        // A logged-out tap on Orders brings up the login sheet's phone field; dropWhile skips the
        // texts of the page beneath it.
        assertEquals(listOf("Phone Number", "Enter your phone number"), phone.texts().dropWhile { it != "Phone Number" }.take(2))
    }

    @Test
    fun meTabMenuAndButtonsReachTheirScreens() = Phone.start(launch = false).use { phone ->
        phone.login("61", "412345678", "Ann", "Lee")
        phone.launch().wait(1200).tab("Me")
        // The Me tab's first ten texts, in order: the name, its profile link, the menu rows and
        // the contact buttons.
        assertEquals(listOf("Ann Lee", "View Profile", "My Pools", "Water Test Reports", "Terms of Use", "About", "Log Out",
            "Delete My Account", "CALL", "SMS"), phone.texts().take(10))
        // Each row or button is paired with the activity it must open; the name opens the profile
        // editor, and 消息 opens MsgActivity.
        for ((row, screen) in listOf("My Pools" to MyPoolsActivity::class.java, "Water Test Reports" to MyWaterTestReportsActivity::class.java,
            "Terms of Use" to TermsOfUseActivity::class.java, "About" to AboutActivity::class.java, "Ann Lee" to EditUserInfoActivity::class.java,
            "消息" to MsgActivity::class.java)) {
            phone.tap(row)
            // The row's label is the failure message, so a mismatch names the row that opened the
            // wrong screen.
            assertEquals(row, screen, phone.top!!.javaClass)
            // My Pools is opened with the string extra KEY1 set to "KEY1".
            if (row == "My Pools") assertEquals("KEY1", phone.top!!.intent.getStringExtra("KEY1"))
            phone.back().wait(300)
        }
        // CALL and SMS hand their intents to other apps, and phone.outside records them: a dial
        // and an SMS to the same number.
        phone.tap("CALL").tap("SMS")
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:0491570156", Intent.ACTION_SENDTO to "smsto:0491570156"),
            phone.outside.map { it.action to it.data.toString() })
    }
}
