/*
 * Fetches one page of the message list through a Retrofit-built MessageApi, handing fixed paging
 * parameters and a lambda that calls getMessageList to executeWithCurrentUser.
 */
package com.evdedor.watertest.data.repository

import android.content.Context
import app.api.MessageApi
import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import app.network.NetworkModule

class InboxRepository(context: Context) : BaseRepository(context) {

    val service: MessageApi = NetworkModule.createRetrofit(context).create(MessageApi::class.java)

    suspend fun fetchPage(page: Int): Result {
        // Each page holds 20 items, and both values are sent as strings.
        val params = mapOf(
            "page" to page.toString(),
            "page_size" to 20.toString()
        )
        return executeWithCurrentUser(this, this, params) { data, _ ->
            service.getMessageList(data)
        }
    }
}
