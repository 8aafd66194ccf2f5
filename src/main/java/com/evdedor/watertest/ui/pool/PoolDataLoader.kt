/*
 * Starts loading detection data for the id passed in the launching intent. The type picks which
 * view-model state and continuation are used, and the continuation's invoke is handed to
 * collectRepositoryState as the callback.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import com.evdedor.watertest.viewModel.FetchDetectionAltContinuation
import com.evdedor.watertest.viewModel.FetchDetectionContinuation
import com.evdedor.watertest.viewModel.PoolListViewModel

fun PoolDataLoader(
    activity: Activity,
    type: Int,
    poolViewModel: PoolListViewModel
) {
    // A missing extra reads as 0, which the check below treats as no id, so nothing loads; type 0
    // also loads nothing.
    val id = activity.intent.getIntExtra("KEY1", 0)

    if (id != 0) {
        when (type) {
            0 -> {}
            1 -> {
                poolViewModel.collectRepositoryState(
                    poolViewModel.alertState, FetchDetectionAltContinuation(
                        poolViewModel, id
                    )::invoke
                )
            }

            else -> {
                poolViewModel.collectRepositoryState(
                    poolViewModel.settingsState, FetchDetectionContinuation(
                        poolViewModel, id
                    )::invoke
                )
            }
        }
    }
}
