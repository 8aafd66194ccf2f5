/*
 * Holds the upload API, built from the edit-user activity's Retrofit instance, which the avatar
 * upload continuation calls.
 */
package com.evdedor.watertest.data.repository

import app.api.UploadApi
import app.network.NetworkModule
import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity

class UserInfoRepository(activity: EditUserInfoActivity) : BaseRepository(activity) {

    val api = NetworkModule.createRetrofit(activity).create(UploadApi::class.java)
}
