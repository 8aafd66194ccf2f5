/*
 * Drives InboxRepository.fetchPage against a StubServer that is started once and shared by every
 * test. System properties set before each test point the app at it, and they are cleared after.
 * Each test adds a fresh user and saves that user's tokens in UserManager. The tests then check a
 * decrypted reply, a token refresh on expiry, the forced logout with its ClearEvent, and the error
 * text when no server listens.
 */
package com.evdedor.watertest.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.ErrorState
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.data.repository.InboxRepository
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app's encrypted request path, through its own InboxRepository, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkPathTest {
    companion object {
        /**
         * Port 0 lets the system choose a free port; lazy start means the server comes up on first
         * use and then serves every test in the class.
         */
        val server: StubServer by lazy { StubServer.start(0) }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private var userId = 0L

    @Before
    fun pointAppAtStandIn() {
        System.setProperty("watertest.api.baseUrl", server.baseUrl())
        System.setProperty("watertest.api.publicKey", server.publicKeyBase64())
        System.setProperty("watertest.web.baseUrl", server.webBase())
        userId = server.addUser("61", "412345678", "Ann", "Lee")
        UserManager.saveUser(User(user_id = userId, user_token = server.tokenOf(userId),
            refresh_token = server.refreshTokenOf(userId)), "412345678", "61")
    }

    @After
    fun leaveNoSettingsBehind() {
        listOf("watertest.api.baseUrl", "watertest.api.publicKey", "watertest.web.baseUrl").forEach(System::clearProperty)
    }

    /**
     * runBlocking waits for the suspend call, so each test asserts directly on the returned state.
     */
    private fun firstPageOfMessages() = runBlocking { InboxRepository(context).fetchPage(1) }

    @Test
    fun encryptedRequestIsDecryptedAndAnswered() {
        server.addMessage(userId, "Water is clear", "Your last test was in range.")

        val result = firstPageOfMessages() as SuccessState
        val messages = result.value as List<*>
        assertTrue(messages.any { (it as MsgInfo).message_title == "Water is clear" })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestSentAgain() {
        val oldToken = server.tokenOf(userId)
        // Once the token is expired the first request is refused, and the repository has to
        // refresh with the saved refresh token and resend; the checks below want the new token
        // saved locally and equal to the server's current one.
        server.expireToken(userId)

        assertTrue(firstPageOfMessages() is SuccessState)
        val newToken = UserManager.userEvents.value!!.user_token
        assertNotEquals(oldToken, newToken)
        assertEquals(server.tokenOf(userId), newToken)
    }

    @Test
    fun mustLogInAgainClearsTheUserAndTheScreens() {
        // A token the server never issued: the expected outcome is an ErrorState with the fixed
        // re-login text, a cleared user and exactly one ClearEvent.
        UserManager.saveUserField("user_token", "not-the-token")
        val events = mutableListOf<Event>()
        // Dispatchers.Unconfined starts collecting at once on this thread, so the subscription is
        // in place before the request is made.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.events.collect { events += it } }

        assertEquals("开始执行重新登录", (firstPageOfMessages() as ErrorState).message)
        assertNull(UserManager.userEvents.value)
        // The event only shows up in the list after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ClearEvent.INSTANCE), events)
        listening.cancel()
    }

    @Test
    fun nothingListeningGivesTheNetworkErrorText() {
        // Binding port 0 and closing the socket at once gives a local port with nothing listening,
        // so the request fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("watertest.api.baseUrl", "http://127.0.0.1:$port/api/")

        assertEquals("网络错误，请检查连接", (firstPageOfMessages() as ErrorState).message)
    }
}
