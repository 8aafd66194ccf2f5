package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.c1_2
import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.ShopInfo
import kotlinx.coroutines.y_2

class CartCountUpdateAction(
    private val userCartListState: f3_2<*>,
    private val cartCount: c1_2,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        val result = userCartListState.value as Result<*>
        if (result is SuccessState<*>) {
            cartCount.h0(0)
            // A null list counts as empty, so no item adds to the count.
            val cartList = (userCartListState.value as Result<*>).value as List<ShopInfo>? ?: emptyList()
            // 计算并更新购物车数量
            for (shop in cartList) {
                // Adds product_num, not the number of items. A shop with items of 2 and 3 adds 5.
                for (item in shop.product_list) {
                    cartCount.h0(cartCount.g0() + item.product_num)
                }

            }
            // RefreshEvent is sent only on SuccessState, after every shop has been summed.
            EventBus.emitEvent(RefreshEvent)
        }
    }
}
