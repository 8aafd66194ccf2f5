/*
 * Starts the post-login reloads of inbox, profile and pool data in one pass, behind a single login
 * check made at call time.
 */
package com.evdedor.watertest.ui.main

import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.RefreshInboxCoroutine
import com.evdedor.watertest.viewModel.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Once UserManager.computeIsLoggedIn() is true:
 *   - the inbox is refreshed through msgViewModel
 *   - userViewModel.startCollecting()
 *   - poolViewModel.reloadAll()
 */
internal suspend fun CoroutineScope.refreshAfterLogin(
    msgViewModel: InboxViewModel,
    userViewModel: UserProfileViewModel,
    poolViewModel: PoolListViewModel
) {
    // If the user is not logged in, none of the three calls run.
    if (UserManager.computeIsLoggedIn()) {
        // The inbox request gets msgViewModel's own userState and a RefreshInboxCoroutine bound to
        // that same view model.
        msgViewModel.launchRequest(msgViewModel.userState, RefreshInboxCoroutine(msgViewModel, null))
        userViewModel.startCollecting()
        poolViewModel.reloadAll()
    }
}
