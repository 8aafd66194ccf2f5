package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.ReloadDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

class PoolUserRefreshCoroutine(
    @JvmField val userViewModel: UserProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Asks again for the user's AI key (getAikeyInfo); the answer lands in userState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = userViewModel
        viewModel.collectRepositoryState(viewModel.userState, ReloadDataContinuation(viewModel)::invoke)
    }
}
