/*
 * Reacts to each item it receives in one of two ways, chosen by kind. Kind 1 ignores the item and
 * sets the held value to false. Any other kind maps the item to a value that is passed to the
 * PrimaryButton stored in that same held value.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.d1_2
import com.evdedor.watertest.base.EditOrderAddress
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.data.model.OrderInfo
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.ui.k3_2
import com.stripe.android.paymentsheet.ui.l3_2
import com.stripe.android.paymentsheet.ui.m3_2
import com.stripe.android.paymentsheet.ui.n3_2
import kotlinx.coroutines.flow.i
import la.u_2
import la.v_2
import la.w_2
import la.y_2

class OrderFlowCollector(val valueState: d1_2<Any?>, val kind: Int) : i<Any?> {
    override suspend fun i(item: Any?) {
        when (kind) {
            1 -> { // 將狀態重置為 false
                valueState.value = false
            }
            else -> { // 更新 PrimaryButton 的處理狀態
                // A null item maps to null, while v_2, u_2 and w_2 map to l3_2, k3_2 carrying the
                // item's b, and m3_2.
                val states = item as y_2?
                val stateChange = valueState.value as PrimaryButton?
                if (stateChange != null) {
                    val processingState: n3_2? = when (states) {
                        null -> null
                        is v_2 -> l3_2
                        is u_2 -> k3_2(states.b)
                        is w_2 -> m3_2
                    }
                    stateChange.c(processingState)
                }
            }
        }
    }
}
