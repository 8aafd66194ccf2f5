/*
 * Hands a PoolTypeContinuation, built from the current pool type, to collectRepositoryState on the
 * product state.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.PoolTypeContinuation

fun PoolTypeLoader(
    poolViewModel: PoolListViewModel,
    poolType: MutableState<String>
) {
    // The type is read once here, so later changes to poolType do not reach this continuation.
    val type = poolType.value

    poolViewModel.collectRepositoryState(
        poolViewModel.productState, PoolTypeContinuation(
            poolViewModel, type
        )::invoke
    )
}
