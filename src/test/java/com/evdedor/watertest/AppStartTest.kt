/*
 * Checks under Robolectric that UserManager keeps a saved user in AppHolder's preferences and
 * loads it again when App.onCreate runs. It also checks that a later save with blank fields adds
 * to what was stored rather than replacing it, and that clearing logs out. Both tests touch
 * process-wide state in UserManager and the preferences, so each one saves its own user before
 * asserting.
 */
package com.evdedor.watertest

import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.AppHolder

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun savedUserIsLoadedAgainWhenTheAppStarts() {
        UserManager.saveUser(User(user_id = 7, user_first_name = "Ann", user_token = "tok"), "412345678", "61")
        // Emptying the in-memory state first means the user seen after onCreate can only have come
        // from the stored preferences.
        UserManager.userState.value = null
        ApplicationProvider.getApplicationContext<App>().onCreate()

        val user = UserManager.userEvents.value!!
        assertEquals(7L, user.user_id)
        assertEquals("Ann", user.user_first_name)
        assertEquals("412345678", user.user_mobile)
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun emptyFieldsKeepWhatWasSavedAndClearingLogsOut() {
        UserManager.saveUser(User(user_id = 7, user_first_name = "Ann", user_token = "tok"), "", "")
        // This User carries only an email: the assertions below expect the earlier first name to
        // survive while the email is stored beside it.
        UserManager.saveUser(User(user_email = "a@b.c"), "", "")
        assertEquals("Ann", UserManager.userEvents.value!!.user_first_name)
        assertEquals("a@b.c", AppHolder.get("user_email", ""))

        UserManager.clearUser()
        assertNull(UserManager.userEvents.value)
        assertFalse(UserManager.isLoggedIn())
        // After clearUser the stored token reads back as the default "".
        assertEquals("", AppHolder.get("user_token", ""))
    }
}
