/*
 * Reacts to the set-order-status result: on SuccessState it emits a DelRefreshOrderList event
 * carrying the current order and then finishes the activity; any other state does nothing.
 */
package com.evdedor.watertest.ui.order

import android.app.Activity
import androidx.compose.runtime.State
import com.evdedor.watertest.base.DelRefreshOrderList
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.OrderInfo

class PostOrderStatusAction(
    private val activity: Activity,
    private val postSetOrderStatus: State<Result>,
    private val orderDetailState: State<Result>
) {
    operator fun invoke() {
        if (postSetOrderStatus.value is SuccessState) {
            // The event gets the first OrderInfo of the detail state's list, falling back to a
            // default OrderInfo() when that list is null or empty.
            EventBus.emitEvent(
                DelRefreshOrderList(
                    (orderDetailState.value.value as List<OrderInfo>?)?.firstOrNull()
                        ?: OrderInfo()
                )
            )
            activity.finish()
        }
    }
}
