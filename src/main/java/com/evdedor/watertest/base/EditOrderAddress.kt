/*
 * Event subclass that carries one OrderInfo as its only payload.
 */
package com.evdedor.watertest.base

import com.evdedor.watertest.data.model.OrderInfo

data class EditOrderAddress(
    val orderInfo: OrderInfo,
) : Event()
