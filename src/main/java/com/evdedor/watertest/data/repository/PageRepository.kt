package com.evdedor.watertest.data.repository

import app.api.OrderApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseActivity
import com.evdedor.watertest.base.BaseRepository

class PageRepository(activity: BaseActivity) : BaseRepository(activity) {
    val api = NetworkModule.createRetrofit(activity).create(OrderApi::class.java)

    /**
     * This sends only page and a fixed page_size of 20, with no type or keyword filters.
     */
    suspend fun fetchPage(page: Int): Any {
        val pageSize = 20
        val params = mapOf(
            "page" to page.toString(),
            "page_size" to pageSize.toString()
        )
        return executeWithCurrentUser(this, this, params, orderListCall())
    }
}
