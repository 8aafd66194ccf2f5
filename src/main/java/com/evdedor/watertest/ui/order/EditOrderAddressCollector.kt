package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.EditOrderAddress
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.data.model.OrderInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pay screen's EventBus events (moved out of the merged collector OrderFlowCollector, its kind
 * 0, 修改地址方法): an edited address (EditOrderAddress) replaces the name, mobile and address of
 * the order in valueState.
 */
class EditOrderAddressCollector(val valueState: MutableState<Any?>) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        val item = value
        // Items must be Event, or the cast throws. Events other than EditOrderAddress are
        // ignored.
        when (val event = item as Event) {
            is EditOrderAddress -> {
                // 獲取傳遞進來的對象
                val order = event.orderInfo
                // 獲取保存的OrderInfo對象
                val savedOrder = valueState.value as OrderInfo?
                // 將值賦予到當前對象中
                val savedOrder02 = savedOrder?.copy(
                    user_first_name = order.user_first_name,
                    user_last_name = order.user_last_name,
                    order_address_line = order.order_address_line,
                    order_city = order.order_city,
                    order_state = order.order_state,
                    order_postcode = order.order_postcode,
                    user_mobile = order.user_mobile,
                )
                // 保存
                valueState.value =  savedOrder02
            }
        }
    }
}
