/*
 * Sets the screen title from the launching intent. When extra KEY1 holds the string "KEY1", the
 * title is for a new pool; otherwise it is for editing, and the pool passed as KEY2 is loaded into
 * the view model.
 */
package com.evdedor.watertest.ui.pool

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel

fun PoolTitleInitializer(
    activity: Activity,
    poolViewModel: PoolListViewModel,
    title: MutableState<String>
) {
    // An absent KEY1 extra gives null, which falls into the edit branch.
    when (activity.intent.getStringExtra("KEY1")) {
        "KEY1" -> {
            title.value = "New Pool Info"
        }

        else -> {
            title.value = "Edit Pool Info"
            @Suppress("DEPRECATION") poolViewModel.updatePoolDetail(
                activity.intent.getParcelableExtra<Parcelable>("KEY2") as PoolInfo
            )

        }
    }
}
