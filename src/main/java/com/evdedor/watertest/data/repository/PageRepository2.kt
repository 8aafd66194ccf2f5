package com.evdedor.watertest.data.repository

import android.content.Context
import app.api.PoolApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result

class PageRepository2(context: Context) : BaseRepository(context) {

    val pageService: PoolApi =
        NetworkModule.createRetrofit(context).create(PoolApi::class.java)

    // Requests the given page with a fixed page size of 20
    suspend fun loadPage(page: Int): Result {
        // Both values go in as strings, so page 3 gives page to "3" and page_size to "20"; the
        // repository is passed twice, and a ProfileSaveContinuation bound to it supplies the
        // callback.
        return executeWithCurrentUser(
            this, this,
            mapOf(
                "page" to page.toString(),
                "page_size" to 20.toString()
            ),
            ProfileSaveContinuation(this)::invoke
        )
    }
}
