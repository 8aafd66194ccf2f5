/*
 * Holds a UserApi client, built from NetworkModule's Retrofit instance, which wrappers A, D and F
 * reach through waterService.
 */
package com.evdedor.watertest.data.repository

import android.content.Context
import app.api.UserApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseRepository

class ProfileRepository(context: Context) : BaseRepository(context) {

    val waterService: UserApi =
        NetworkModule.createRetrofit(context).create(UserApi::class.java)
}
