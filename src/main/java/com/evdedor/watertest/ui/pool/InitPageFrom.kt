/*
 * Stores the launching intent's KEY1 extra in pageFrom (a missing extra becomes "null"), then
 * reloads all view model data.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.PoolListViewModel

suspend fun InitPageFrom(
    activity: Activity,
    poolViewModel: PoolListViewModel,
    pageFrom: MutableState<String>
) {
    pageFrom.value = (activity).intent.getStringExtra("KEY1").toString()
    poolViewModel.reloadAll()
}
