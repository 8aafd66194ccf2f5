/*
 * Sums quantity times price over the page items into totalPrice, then picks the freight fee from
 * feeInfo by comparing that total with critical_price.
 */
package com.evdedor.watertest.ui.order

import androidx.compose.runtime.MutableFloatState

import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.ShopInfo

import java.math.BigDecimal

import numeric.parseDecimal

suspend fun FeePriceEffect(
    pageState: PageState,
    feeInfo: OrderInfo,
    totalPrice: MutableFloatState,
    feePrice: MutableFloatState
) {
    var sum = BigDecimal(0)
    // Each page item is read directly as a ShopInfo carrying product_num and product_price; nested
    // product lists are not walked here.
    pageState.items.forEach { item -> val product = item as ShopInfo
        sum = sum.add(
            BigDecimal(product.product_num)
                .multiply(parseDecimal(product.product_price))
        )
    }
    // The threshold test reads this float back, so the comparison is done in float. It is
    // inclusive: with critical_price 50, a total of 50.0 uses max_freight_price and 49.99 uses
    // min_freight_price.
    totalPrice.floatValue = sum.toFloat()

    // Freight price switches once the total reaches the critical price
    val fee = if (totalPrice.floatValue >= feeInfo.critical_price) {
        parseDecimal(feeInfo.max_freight_price).toFloat()
    } else {
        parseDecimal(feeInfo.min_freight_price).toFloat()
    }
    feePrice.floatValue = fee
}
