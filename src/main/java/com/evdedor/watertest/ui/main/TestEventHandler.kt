package com.evdedor.watertest.ui.main

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.DismissEvent
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.PoolDeletedEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.UserProfileViewModel

/**
 * The Water Test tab's EventBus events (moved from the R8-merged lambda class
 * androidx/compose/foundation/gestures/k1_2.kt, case 3): c is the PoolListViewModel, d the
 * InboxViewModel, e the UserProfileViewModel, k the unread dot's flag, n the detection_id of the
 * test last removed. A re-login (ClearEvent) hides the dot; back reloads the tests, the pools, the
 * unread count and the user; a test deleted from its report (PoolDeletedEvent) leaves the list; a
 * new test's report (DismissEvent) reloads the tests.
 */
class TestEventHandler(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val k: Any?,
    @JvmField val n: Any?
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        val pools = c as PoolListViewModel
        val inboxViewModel = d as InboxViewModel
        val userProvileViewModel = e as UserProfileViewModel
        val showDetail = k as MutableState<Any?>
        val poolIdNeedTouName = n as MutableState<Any?>
        val event = p as Event
        // Events of any other type are ignored.
        when (event) {
            is ClearEvent -> {
                showDetail.value = false
            }
            is BackEvent -> {
                // Going back refreshes the pools, the inbox and the profile together.
                pools.loadPools(true)
                pools.reloadAll()
                inboxViewModel.loadUnreadCount()
                userProvileViewModel.startCollecting()
            }
            is PoolDeletedEvent -> {
                val pool: PoolInfo? = event.pool
                // A deleted event without a pool changes nothing.
                if (pool != null) {
                    poolIdNeedTouName.value = pool.detection_id
                    // The id is read back from state as a Number, so detection_id must be
                    // numeric or this cast throws.
                    pools.removePool((poolIdNeedTouName.value as Number).toInt())
                }
            }
            is DismissEvent -> {
                pools.loadPools(true)
            }
        }
        Unit
    }
}
