/*
 * When the address state holds a nonzero pool_id, the view model collects optionState with a
 * PoolIdContinuation bound to that id. A zero id skips loading entirely.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.PoolIdContinuation

/**
 * 加载泳池信息
 */
suspend fun PoolDetailLoader(
    poolViewModel: PoolListViewModel,
    addressInfo: MutableState<PoolInfo>,
) {
    if (addressInfo.value.pool_id != 0) poolViewModel.collectRepositoryState(poolViewModel.optionState, PoolIdContinuation(poolViewModel, addressInfo.value.pool_id)::invoke)
}
