/*
 * Prepares the order screen. It reads a detection id from the intent and starts the shop and
 * order-history loads. It then fills a default delivery address from the stored pool and user
 * data, and finally collects event-bus events with an address collector. Anything placed after
 * that final collect would run only once the event flow completes, so the collect has to stay
 * last.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.data.manager.PoolInfoStore
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.RefreshOrdersCoroutine
import com.evdedor.watertest.viewModel.ShopViewModel

suspend fun orderInit(activity: Activity, shopViewModel: ShopViewModel, orderViewModel: OrderListViewModel, detectionId: MutableIntState, addressOrderInfo: MutableState<Any?>)  {
    val detectionIntId = activity.intent.getIntExtra("KEY1", 0)
    // Id 0, the default for a missing extra, leaves the state unchanged.
    if (detectionIntId != 0) {
        detectionId.intValue = activity.intent.getIntExtra("KEY1", 0)
    }
    shopViewModel.loadData()
    orderViewModel.collectRepositoryState(
        stateFlow = orderViewModel.orderHistory,
        repositoryCall = RefreshOrdersCoroutine(orderViewModel)::invoke
    )

    // The stored pool value must already be a PoolInfo before this runs, or the cast throws.
    val poolInfo = PoolInfoStore.poolInfoEvents.value as PoolInfo
    val address = poolInfo.pool_address_line
    val city = poolInfo.pool_city
    val state = poolInfo.pool_state
    val postCode = poolInfo.pool_postcode
    // Without user info, the name and mobile fields become empty strings, while the address still
    // comes from the pool.
    val userInfo = UserManager.userEvents.value
    addressOrderInfo.value = OrderInfo(
        user_first_name = userInfo?.user_first_name ?: "",
        user_last_name = userInfo?.user_last_name ?: "",
        order_address_line = address, order_city = city, order_state = state,
        order_postcode = postCode,
        user_mobile = userInfo?.user_mobile ?: ""
    )

    // The collector gets the same state holder that the default address was just written to.
    EditOrderAddressCollector(addressOrderInfo).also {
        EventBus.events.collect(it)
    }
}
