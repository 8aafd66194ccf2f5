/*
 * Checks MyPoolsActivity in both its modes. "KEY1" manages pools: every row is marked Default,
 * with adding, editing, deleting and setting the default. "KEY2" picks a pool for a test and
 * closes. Pools are seeded from the reef and bay field maps or typed into EditPoolInfoActivity,
 * and assertListIsServers compares every row with the server after each change. Effects are read
 * back through pools(user), the kept default through PoolInfoStore, and picking through EventBus.
 */
package com.evdedor.watertest.ui.pool

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.SelectDetectionAddress
import com.evdedor.watertest.data.manager.PoolInfoStore
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.until
import device.Phone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** My pools, through MyPoolsActivity and EditPoolInfoActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MyPoolsTest {
    /**
     * The first pool as addPool sends it. Surface and sanitizer go by id, and the server answers
     * with their names, which show as "Concrete" and "Chlorine" in the edit test.
     */
    private val reef = mapOf("pool_address_line" to "1 Reef St", "pool_city" to "Cairns", "pool_state" to "QLD",
        "pool_postcode" to "4870", "pool_type" to "Pool", "pool_volume" to "45000", "pool_surface_id" to "1",
        "pool_sanitizer_id" to "1", "pool_default" to "1")
    /**
     * A spa whose surface and sanitizer ids 5 and 5 show as "Tiles" and "Bromine", as
     * listsThePools waits for. Its pool_default is "2" against reef's "1".
     */
    private val bay = mapOf("pool_address_line" to "9 Bay Rd", "pool_city" to "Hobart", "pool_state" to "TAS",
        "pool_postcode" to "7000", "pool_type" to "Spa", "pool_volume" to "1500", "pool_surface_id" to "5",
        "pool_sanitizer_id" to "5", "pool_default" to "2")

    /**
     * Launches the list with its mode as "KEY1" and returns the phone for chaining.
     */
    private fun Phone.openMyPools(mode: String) = launch(
        Intent(ApplicationProvider.getApplicationContext(), MyPoolsActivity::class.java).putExtra("KEY1", mode))

    /** The rows the list shows are the server's pools, in its order (in "KEY1" mode each has the Default marker). */
    private fun assertListIsServers(phone: Phone, user: Long) {
        // Each pool gives four texts: the address, "city state postcode", the tag line with the
        // volume suffixed "L", and "Default". All are built from the server's own fields,
        // including the names it derives from the ids.
        val rows = phone.server.pools(user).flatMap {
            listOf(it["pool_address_line"], "${it["pool_city"]} ${it["pool_state"]} ${it["pool_postcode"]}",
                "#${it["pool_type"]} #${it["pool_surface_name"]} #${it["pool_volume"]}L #${it["pool_sanitizer_name"]}",
                "Default")
        }
        // The screen must show exactly the title, "Add" and these rows. Waiting first lets a
        // reload finish; the assert then reports any mismatch.
        phone.until { texts() == listOf("My Pools", "Add") + rows }
        assertEquals(listOf("My Pools", "Add") + rows, phone.texts())
    }

    /**
     * Maps each pool's address line to its pool_default value as the server holds it.
     */
    private fun defaults(phone: Phone, user: Long) =
        phone.server.pools(user).associate { it["pool_address_line"] to (it["pool_default"] as Number).toInt() }

    @Test
    fun listsThePools() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        phone.server.addPool(user, bay)
        phone.openMyPools("KEY1").until { "#Spa #Tiles #1500L #Bromine" in texts() }
        assertListIsServers(phone, user)
    }

    @Test
    fun addsTwoPoolsTheFormRefusingOneWithAFieldLeftEmpty() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        // The volume field is found by its hint "e.g. 10000". Pool and Concrete are the type and
        // surface picked.
        phone.openMyPools("KEY1").tap("Add").until { "New Pool Info" in texts() }
            .type("Address Line", "1 Reef St").type("Town/Suburb/City", "Cairns").type("State/Region", "QLD")
            .type("Postcode", "4870").tap("Pool").tap("Surface Type").tap("Concrete").type("e.g. 10000", "45000")
            .tap("Save")
        // No sanitizer yet: the form says so and sends nothing.
        assertTrue(ShadowToast.showedToast("please enter pool info."))
        assertTrue(phone.server.pools(user).isEmpty())
        // With Chlorine picked, the same form saves, returns to the list and shows the pool.
        phone.tap("Sanitizer").tap("Chlorine").tap("Save").until { "1 Reef St" in texts() }
        assertTrue(ShadowToast.showedToast("Added Successfully"))
        assertTrue(phone.top is MyPoolsActivity)
        assertListIsServers(phone, user)

        // The second pool is saved with Default tapped.
        phone.tap("Add").type("Address Line", "9 Bay Rd").type("Town/Suburb/City", "Hobart")
            .type("State/Region", "TAS").type("Postcode", "7000").tap("Spa").tap("Surface Type").tap("Tiles")
            .type("e.g. 10000", "1500").tap("Sanitizer").tap("Bromine").tap("Default").tap("Save")
            .until { "9 Bay Rd" in texts() }
        assertTrue(phone.top is MyPoolsActivity)
        assertListIsServers(phone, user)
        // Saving bay as default changes both records: bay gets 1 and reef 2.
        assertEquals(mapOf("1 Reef St" to 2, "9 Bay Rd" to 1), defaults(phone, user))
    }

    @Test
    fun editsAPool() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        val reefId = phone.server.addPool(user, reef)
        phone.server.addPool(user, bay)
        // The first "编辑" on screen is the first row's, reef.
        phone.openMyPools("KEY1").until { "9 Bay Rd" in texts() }.tap("编辑").until { "Chlorine" in texts() }
        assertTrue(listOf("Edit Pool Info", "1 Reef St", "Concrete", "45000", "Chlorine").all { it in phone.texts() })
        // type finds the field by its current text, the reef's address, and replaces it.
        phone.type("1 Reef St", "3 Reef St").tap("Save").until { "3 Reef St" in texts() }
        assertTrue(phone.top is MyPoolsActivity)
        assertListIsServers(phone, user)
        val edited = phone.server.pools(user).first()
        // The edit keeps the pool's id and its first place in the server's list.
        assertEquals(reefId, (edited["pool_id"] as Number).toInt())
        assertEquals("3 Reef St", edited["pool_address_line"])
    }

    @Test
    fun makesATappedPoolTheDefault() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        val bayId = phone.server.addPool(user, bay)
        // In "KEY1" mode tapping a row sets that pool as default, and the wait covers the server
        // round trip before the toast.
        phone.openMyPools("KEY1").until { "9 Bay Rd" in texts() }.tap("9 Bay Rd")
            .until { ShadowToast.showedToast("OK，this address has been set as the default address.") }
        assertTrue(ShadowToast.showedToast("OK，this address has been set as the default address."))
        // Same outcome as saving with Default: bay 1, reef 2.
        assertEquals(mapOf("1 Reef St" to 2, "9 Bay Rd" to 1), defaults(phone, user))
        assertListIsServers(phone, user)
        // Kept for orders, once the reloaded list has come back.
        phone.until { (PoolInfoStore.poolInfoFlow.value as PoolInfo).pool_id == bayId }
        assertEquals(bayId, (PoolInfoStore.poolInfoFlow.value as PoolInfo).pool_id)
    }

    @Test
    fun deletesAPoolOnceConfirmed() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        phone.server.addPool(user, bay)
        // The first "删除" is reef's row. Nothing goes until Confirm, and the wait ends once the
        // server holds one pool.
        phone.openMyPools("KEY1").until { "9 Bay Rd" in texts() }.tap("删除").tap("Confirm").until { server.pools(user).size == 1 }
        assertEquals(listOf("9 Bay Rd"), phone.server.pools(user).map { it["pool_address_line"] })
        assertListIsServers(phone, user)
    }

    @Test
    fun picksAPoolForATestAndCloses() = Phone.start(launch = false).use { phone ->
        val user = phone.login("61", "412345678", "Ann", "Lee")
        phone.server.addPool(user, reef)
        val bayId = phone.server.addPool(user, bay)
        val posted = mutableListOf<Event>()
        // Unconfined runs the collector in the posting thread, so an event is in posted as soon as
        // the tap returns. The finally cancels it so it stops collecting after the test.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { EventBus.events.collect { posted += it } }
        try {
            phone.openMyPools("KEY2").until { "9 Bay Rd" in texts() }
            // Picking, not managing: no Default marker.
            assertFalse("Default" in phone.texts())
            // No wait is needed: the asserts below expect the event posted and the screen closed
            // by the time the tap returns.
            phone.tap("9 Bay Rd")
            assertEquals(bayId, ((posted.single() as SelectDetectionAddress).poolInfo).pool_id)
            assertNull(phone.top)
            // Picking leaves the server's defaults as they were added: reef 1, bay 2.
            assertEquals(mapOf("1 Reef St" to 1, "9 Bay Rd" to 2), defaults(phone, user))
        } finally {
            listener.cancel()
        }
    }
}
