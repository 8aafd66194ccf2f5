/*
 * Routes order calls (listing, creating, paying and status changes) through the base class's
 * executeWithCurrentUser, handing it each call's params and the repository twice; every method
 * returns the base Result.
 */
package com.evdedor.watertest.data.repository

import app.api.OrderApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result

class PageRepository(activity: BaseActivity) : BaseRepository(activity) {
    /**
     * Built once per repository; the page continuations reach the order API through this field.
     */
    val api = NetworkModule.createRetrofit(activity).create(OrderApi::class.java)

    suspend fun fetchPage(page: Int): Result {
        val pageSize = 20
        // Values are sent as strings, so page 3 sends page "3" and page_size "20".
        val params = mapOf(
            "page" to page.toString(),
            "page_size" to pageSize.toString()
        )
        // Each fetch builds a new list call.
        return executeWithCurrentUser(this, this, params, orderListCall())
    }

    /** 创建支付 (createPaymentIntent): order_id; the order with its payment fields. */
    suspend fun fetchOrder(params: Map<String, String>): Result =
        executeWithCurrentUser(this, this, params, PageLoadContinuation(this)::invoke)

    /** 创建订单 (createOrder): the address, detection_id when not 0; the new unpaid order. */
    suspend fun submitOrder(params: Map<String, String>): Result = executeWithCurrentUser(this, this, params, createOrderCall())

    /** 修改订单状态 (setOrderStatus): order_id, order_status. */
    suspend fun updateOrderStatus(params: Map<String, String>): Result =
        executeWithCurrentUser(this, this, params, PageFetchContinuation(this)::invoke)
}
