package com.evdedor.watertest.ui.login

import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.SavePoolInfoCoroutine

/*
 * Handles selection of a pool or spa item from the dropdown list.
 * Depending on the mode, either starts a coroutine to persist the new selection
 * or updates the selected pool in the view model.
 */
internal class PoolSelectionHandler(
    private val poolViewModel: PoolListViewModel,
    private val mode: Int
) : (PoolInfo) -> Unit {
    override fun invoke(selectedPool: PoolInfo) {
        // Mode 0 persists the selection through a coroutine on orderState. Other modes only update
        // the view model's pool detail.
        when (mode) {
            0 -> {
                poolViewModel.collectRepositoryState(
                    poolViewModel.orderState,
                    SavePoolInfoCoroutine(poolViewModel, selectedPool, null)
                )
            }
            else -> poolViewModel.updatePoolDetail(selectedPool)
        }
    }
}
