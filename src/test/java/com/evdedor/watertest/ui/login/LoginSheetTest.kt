package com.evdedor.watertest.ui.login

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.App
import com.evdedor.watertest.base.ErrorState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.until
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.LocalStateHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LoginSheetTest {

    @Test
    fun newUserLogsInWithTheSmsCodeStaysLoggedInAfterARestartLogsOutAndInAgainAndDeletesTheAccount() = Phone.start(launch = false).use { phone ->
        UserManager.clearUser()
        // A login-gated tap while logged out (the Me tab's "Log in") shows the login sheet.
        phone.launch().wait(1200).tap("Me").tap("Log in").wait(500)
        // Next Step asks the server to send a code; the code field appearing, together with the
        // success toast checked next, shows the server answered.
        phone.type("Please enter your phone number.", "412345678").tap("Next Step").until { "Enter verification code" in phone.texts() }
        assertEquals("Code Send Success", ShadowToast.getTextOfLatestToast())
        // Picks a code that is surely not the one sent: "1111", unless the server sent "1111", in
        // which case "2222".
        val wrong = if (phone.server.lastSmsCode("61", "412345678") == "1111") "2222" else "1111"
        // The sheet's view model (the activity's) holds the server's answer; a wrong code shows nothing else.
        val sheet = ViewModelProvider(phone.top as ComponentActivity, ViewModelFactory(phone.top!!, 2))[UserProfileViewModel::class.java]
        // The screen does not change on a wrong code, so the wait is on the view model's
        // ErrorState rather than on the texts.
        phone.type("Enter verification code", "").keys(wrong).tap("Verify").until { sheet.verifyCodeState.value is ErrorState }
        assertTrue("Enter verification code" in phone.texts())
        assertFalse(UserManager.isLoggedIn())

        // The control described as 返回 leads back to the phone-number step, and a new code is
        // requested so that lastSmsCode gives the current code.
        phone.tap("返回").type("Please enter your phone number.", "412345678").tap("Next Step").until { "Enter verification code" in phone.texts() }
        phone.type("Enter verification code", "").keys(phone.server.lastSmsCode("61", "412345678")!!).tap("Verify").until { "First Name" in phone.texts() }
        assertTrue(UserManager.isLoggedIn())
        // After verifying, the new user is asked for a name; saving closes the sheet, leaving
        // currentOwner null.
        phone.type("First Name", "Ann").type("Last Name", "Lee").tap("Save").until { LocalStateHolder.currentOwner.value == null }
        assertNull(LocalStateHolder.currentOwner.value)
        val id = UserManager.userEvents.value!!.user_id
        assertEquals("Ann", phone.server.user(id)["user_first_name"])

        // Clearing memory and running onCreate again shows that all five fields, including the
        // server's current token, come back from storage.
        UserManager.userState.value = null
        ApplicationProvider.getApplicationContext<App>().onCreate()
        val user = UserManager.userEvents.value!!
        assertEquals(listOf("Ann", "Lee", "412345678", "61", phone.server.tokenOf(id)),
            listOf(user.user_first_name, user.user_last_name, user.user_mobile, user.user_area_code, user.user_token))

        // Log Out starts the app over, logged out; logging in again keeps the name.
        phone.tap("Log Out")
        assertTrue("Logout？" in phone.texts())
        // Confirming logout starts the app over; the 1200 ms wait lets it get past its start
        // before the Me tab is tapped.
        phone.tap("Confirm").wait(1200).tap("Me").wait(800)
        assertFalse(UserManager.isLoggedIn())
        // Logged out, the Me tab's first text is "Log in" where the name would be.
        assertEquals("Log in", phone.texts().first())
        phone.tap("Log in").wait(500).type("Please enter your phone number.", "412345678").tap("Next Step").until { "Enter verification code" in phone.texts() }
        phone.type("Enter verification code", "").keys(phone.server.lastSmsCode("61", "412345678")!!).tap("Verify").until { "First Name" in phone.texts() }
        // Logging in with the same number reaches the same account id.
        assertEquals(id, UserManager.userEvents.value!!.user_id)
        phone.type("First Name", "Ann").type("Last Name", "Lee").tap("Save").until { "Ann Lee" in phone.texts() }

        // Delete My Account asks first, then the account is gone and the app starts over, logged out.
        phone.tap("Delete My Account")
        assertTrue(phone.texts().any { it.endsWith("cannot be recovered. Are you sure you want to proceed?") })
        // The wait is on the server's record disappearing before the app's restart is checked.
        phone.tap("Confirm").until { phone.server.user(id) == null }.wait(1200).tap("Me").wait(800)
        assertNull(phone.server.user(id))
        assertFalse(UserManager.isLoggedIn())
        assertEquals("Log in", phone.texts().first())
    }

    @Test
    fun theAreaCodeIndexShowsEachFirstDigitOnceAndAClosedSheetLeavesTheScreenBeforeItCloses() = Phone.start(launch = false).use { phone ->
        UserManager.clearUser()
        // Tapping "+61" opens the area-code list.
        phone.launch().wait(1200).tap("Me").tap("Log in").wait(500).tap("+61")
        // The codes (1, 33, 44, 49, 61, 64, 65, 81, 852, 86, 91), then the index of their first digits.
        assertEquals(listOf("1", "3", "4", "6", "8", "9"), phone.texts().takeLast(6))

        // A tap on the scrim above the sheet: the sheet slides off the screen, and only then closes.
        phone.tap("返回")
        // A raw touch at (100, 50) on the decor view lands near the top of this 891dp-high screen,
        // on the scrim above the sheet.
        val window = phone.top!!.window.decorView
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(now, now, action, 100f, 50f, 0).let { window.dispatchTouchEvent(it); it.recycle() }
        var frames = 0
        // Steps the main looper in 16 ms frames, at most 30 of them (about 480 ms), until the
        // sheet's "Next Step" leaves the texts.
        while ("Next Step" in phone.texts() && frames++ < 30) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // At the frame the sheet leaves the screen, the owner must still be set, which shows that
        // closing comes after the slide.
        assertNotNull("the sheet closed while still on the screen", LocalStateHolder.currentOwner.value)
    }
}
