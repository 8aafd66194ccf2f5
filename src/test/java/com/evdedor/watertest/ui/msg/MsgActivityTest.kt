/*
 * Drives the inbox and message screens on a Phone: openInbox logs in, seeds the phone's server
 * with numbered messages, opens MsgActivity and waits for the newest message before handing over.
 * Each test then reads the screen through texts() and, where it changes something, reads the
 * server's records too. Together the tests cover paging, opening a message, the unread count and
 * deleting by swipe.
 */
package com.evdedor.watertest.ui.msg

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import com.evdedor.watertest.until
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The inbox and a message, through MsgActivity and MsgDetailActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MsgActivityTest {

    /**
     * The test block gets the phone and the logged-in user's id, which the delete test uses to
     * read the server's messages back.
     */
    private fun openInbox(messages: Int, test: (Phone, Long) -> Unit) = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        // Messages are added oldest first, titled "Message 1" to "Message N".
        for (i in 1..messages) phone.server.addMessage(id, "Message $i", "Text of message $i")
        // Waiting for "Message N" works because the list shows the newest on top, so the test body
        // starts with the first page drawn.
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), MsgActivity::class.java)).until { "Message $messages" in texts() }
        test(phone, id)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPagesTwentyAtATime() = openInbox(41) { phone, _ ->
        assertTrue("Message 41" in phone.texts())
        // Page 3 holds the oldest message alone: it shows once pages 2 and 3 have loaded in turn.
        phone.until { "Message 1" in scrollToEnd().texts() }
        // Passing texts() as the message makes a failure show what the screen held.
        assertTrue(phone.texts().toString(), "Message 1" in phone.texts())
    }

    @Test
    fun aRowOpensItsMessage() = openInbox(2) { phone, _ ->
        phone.tap("Message 1").until { "Text of message 1" in texts() }
        assertTrue(phone.top is MsgDetailActivity)
        assertEquals(listOf("Message 1", "Text of message 1"), phone.texts())
    }

    @Test
    fun readingAMessageLowersTheUnreadCount() = openInbox(3) { phone, _ ->
        /** The unread count the screen's view model loads (waited for until it is [expected]). */
        fun unread(expected: Int): Int {
            // ViewModelProvider on the open MsgActivity returns the InboxViewModel already kept in
            // that activity's store, so the count comes from the screen's own instance. After
            // back() the top is MsgActivity again.
            val inbox = ViewModelProvider(phone.top as MsgActivity, ViewModelFactory(phone.top!!, 0))[InboxViewModel::class.java]
            inbox.loadUnreadCount()
            // unreadState holds the unread messages as a list, and the count is that list's size.
            // The wait keeps the assertion from racing the load.
            phone.until { (inbox.unreadState.value.value as? List<*>)?.size == expected }
            return (inbox.unreadState.value.value as List<*>).size
        }
        assertEquals(3, unread(3))
        phone.tap("Message 2").until { "Text of message 2" in texts() }.back()
        // Opening Message 2 marks it read, so 3 unread become 2.
        assertEquals(2, unread(2))
    }

    @Test
    fun aSwipedRowIsDeleted() = openInbox(3) { phone, id ->
        phone.swipeLeft("Message 3").tap("删除图标").until { "Message 3" !in texts() }
        assertFalse("Message 3" in phone.texts())
        assertTrue("Message 2" in phone.texts())
        // The server keeps the remaining messages newest first, so removing Message 3 leaves
        // Message 2, then Message 1.
        assertEquals(listOf("Message 2", "Message 1"), phone.server.messages(id).map { it["message_title"] })
    }
}
