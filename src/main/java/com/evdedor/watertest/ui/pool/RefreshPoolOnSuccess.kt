/*
 * Checks the state once per call, so a reload happens only if the value is SuccessState at that
 * moment; any other state does nothing.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.viewModel.PoolListViewModel

/**
 * 监听“删除泳池接口”的结果：
 * - 当接口返回 SuccessState 时，触发一次全量重新加载泳池数据（reloadAll）
 */

suspend fun RefreshPoolOnSuccess(
    poolViewModel: PoolListViewModel,
    delPoolInfo: State<Result>,
) {
    if (delPoolInfo.value is SuccessState) {
        poolViewModel.reloadAll()
    }
}
