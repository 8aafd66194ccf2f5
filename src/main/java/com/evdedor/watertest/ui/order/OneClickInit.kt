/*
 * Copies prefilled text from the launching intent into the given state, then starts loading shop
 * data.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.ShopViewModel

fun oneClickInit(activity: Activity, shopViewModel: ShopViewModel, oneClickMsg: MutableState<String>)  {
    val msgText = activity.intent.getStringExtra("KEY1")
    // Null or empty text leaves the state unchanged, and the load still runs.
    if (!msgText.isNullOrEmpty()) {
        oneClickMsg.value = activity.intent.getStringExtra("KEY1").toString()
    }


    shopViewModel.loadData()
}
