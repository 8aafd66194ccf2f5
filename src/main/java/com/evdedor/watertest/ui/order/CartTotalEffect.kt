/*
 * Computes the cart's total price and item count from the page items and writes both into Compose
 * state. Each item is cast to ShopInfo, and every product adds its quantity to the count and
 * quantity times price to the total.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.data.model.ShopInfo

import java.math.BigDecimal

import numeric.parseDecimal

suspend fun CartTotalEffect(pageState: PageState, totalPrice: MutableFloatState, cartCount: MutableIntState) {
    var price: BigDecimal = BigDecimal(0)
    var count = 0

    // The sum is kept in BigDecimal and turned into a float only at the end. For example, 2 at
    // "3.50" plus 1 at "1.25" gives 8.25 and 3, and an empty list gives 0 and 0.
    pageState.items.forEach { shop ->
        (shop as ShopInfo).product_list.forEach { product ->
            count += product.product_num
            price = price.add(
                BigDecimal(product.product_num)
                    .multiply(parseDecimal(product.product_price))
            )
        }
    }
    totalPrice.floatValue = price.toFloat()
    cartCount.intValue = count
}
