package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.ResultStateP
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.PoolListViewModel
import kotlinx.coroutines.CoroutineScope
import util.AppHolder

class PoolDefaultAddressCoroutine(
    @JvmField val poolViewModel: PoolListViewModel,
    @JvmField val postSetUserPoolDefaultStateDelegate: State<Result>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = postSetUserPoolDefaultStateDelegate.value
        // Only SuccessState shows the message, reloads the pools and resets the state; any
        // other state leaves everything unchanged.
        if (value is SuccessState) {
            AppHolder.showMessage("OK\uff0cthis address has been set as the default address.")
            poolViewModel.reloadAll()
            // The state is set back to ResultStateP after reloadAll has been started.
            poolViewModel.poolDetailsState.value = ResultStateP.INSTANCE
        }
    }
}
