/*
 * Suspend callback that recomputes the cart badge count from the user's cart list once it loads
 * successfully, then emits a refresh event.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.ShopInfo
import kotlinx.coroutines.CoroutineScope

class CartCountUpdateAction(
    private val userCartListState: State<*>,
    private val cartCount: MutableIntState,

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = userCartListState.value as Result
        if (result is SuccessState) {
            // Reset first so the sum starts fresh; a null list leaves 0.
            cartCount.intValue = 0
            val cartList = (userCartListState.value as Result).value as List<ShopInfo>? ?: emptyList()
            // 计算并更新购物车数量
            for (shop in cartList) {
                for (item in shop.product_list) {
                    // Sums product_num over every product of every shop, e.g. shops with
                    // quantities [2,1] and [3] give 6.
                    cartCount.intValue = cartCount.intValue + item.product_num
                }

            }
            EventBus.emitEvent(RefreshEvent.INSTANCE)
        }
    }
}
