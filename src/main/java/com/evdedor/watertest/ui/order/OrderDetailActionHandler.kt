package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.DataEvent
import com.evdedor.watertest.base.LoadingEvent
import com.evdedor.watertest.base.LoadingFinishedEvent
import com.evdedor.watertest.base.SuccessEvent
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.loadOrderContinuation
import com.evdedor.watertest.viewModel.updateOrderStatusContinuation

/**
 * The order detail's events (moved out of the merged lambda class animation/core/ESuspendCallA.kt,
 * its case 9): first the OrderListViewModel, second the OrderDetailActivity, third the loading
 * flag, fourth the order's id. Delete (DataEvent) sets order_status 5, its answer in
 * completedOrders; Pay (SuccessEvent) asks createPaymentIntent, its answer in cancelledOrders.
 */
@Suppress("UNCHECKED_CAST")
class OrderDetailActionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val orderViewModel = first as OrderListViewModel
        val activity: Activity = second as OrderDetailActivity
        val loading = third as MutableState<Any?>
        val orderId = fourth as MutableIntState
        val event = arg
        if (event is LoadingEvent) {
            loading.value = true
        } else if (event is LoadingFinishedEvent) {
            loading.value = false
        } else if (event is DataEvent) {
            loading.value = false
            val id = orderId.intValue
            orderViewModel.collectRepositoryState(orderViewModel.completedOrders) { orderViewModel.updateOrderStatusContinuation(id, 5) }
        } else if (event is BackEvent) {
            activity.finish()
        } else if (event is SuccessEvent) {
            val id = orderId.intValue
            orderViewModel.collectRepositoryState(orderViewModel.cancelledOrders) { orderViewModel.loadOrderContinuation(id) }
        }
        return Unit
    }
}
