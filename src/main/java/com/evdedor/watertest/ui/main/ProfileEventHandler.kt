package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.SubmitEvent
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.UserProfileViewModel

/**
 * The Me tab's EventBus events (moved from the R8-merged lambda class b0/r0_2.kt, case 3): d is the
 * UserProfileViewModel, c the unread dot's flag, e the InboxViewModel. A re-login (ClearEvent) hides
 * the dot; back and submit read the user again (getUserInfo); back reloads the unread count too.
 */
class ProfileEventHandler(
    @JvmField val d: Any?,
    @JvmField val c: Any?,
    @JvmField val e: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val viewModel = d as UserProfileViewModel
        val showLoader = c as MutableState<Boolean>
        val inboxViewModel = e as InboxViewModel
        val event = p1 as Event

        // Submit and back both read the user again (back the unread count too); ClearEvent only
        // hides the loader.
        when (event) {
            is ClearEvent -> {
                showLoader.value = false
            }

            is BackEvent -> {
                viewModel.startCollecting()
                inboxViewModel.loadUnreadCount()
            }

            is SubmitEvent -> {
                viewModel.startCollecting()
            }
        }
        Unit
    }
}
