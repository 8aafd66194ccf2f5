/*
 * Runs a shop screen's startup as one suspending call. It takes a product id from the launching
 * intent and, if one is present, feeds that product into the view model's cart items. It loads
 * shop data only for a logged-in user. It then hands app events to ShopEventCollector until the
 * coroutine is cancelled, so the caller's coroutine never returns normally.
 */
package com.evdedor.watertest.ui.shop

import android.app.Activity

import androidx.compose.runtime.MutableIntState

import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ProductByIdCoroutine
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.data.manager.UserManager

class ShopInitCoroutine(
    private val activity: Activity,
    private val shopViewModel: ShopViewModel,
    private val productId: MutableIntState,
    private val poolViewModel: PoolListViewModel
) {
    suspend operator fun invoke() {
        // A missing extra yields 0, which the check below treats as meaning no product was
        // requested.
        productId.intValue = activity.intent.getIntExtra("KEY1", 0)
        if (productId.intValue != 0) {
            shopViewModel.collectRepositoryState(shopViewModel.cartItems, ProductByIdCoroutine(shopViewModel, productId.intValue)::invoke)
        }

        if(UserManager.isLoggedIn()){
            shopViewModel.loadData()
        }

        // The event flow never completes, so this keeps collecting until the coroutine is cancelled.
        EventBus.events.collect(
            ShopEventCollector(shopViewModel, poolViewModel = poolViewModel)
        )
    }
}
