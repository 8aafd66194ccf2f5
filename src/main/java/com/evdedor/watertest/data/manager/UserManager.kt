/*
 * Keeps the logged-in user as a state flow that mirrors user fields stored through AppHolder.
 * Every save writes keys first and then rebuilds the state by reading all of them back with
 * loadUser, so collectors of userEvents see the stored values rather than the object passed in.
 * clearUser wipes the shared preferences and sets the state to null, which isLoggedIn treats as
 * logged out.
 */
package com.evdedor.watertest.data.manager

import com.evdedor.watertest.data.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import util.AppHolder

object UserManager {
    /**
     * Starts as a default User rather than null, so the state stays non-null until clearUser runs.
     */
    val userState = MutableStateFlow<User?>(User())
    val userEvents = userState.asStateFlow()

    /**
     * 是否已登录：根据本地用户信息中是否包含用户 Token 来判断。
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = userState.value != null &&
            userState.value?.user_token.toString().length > 0

    /**
     * 保存用户信息，只保存非空字段。
     */
    fun saveUser(user: User, mobile: String, areaCode: String) {
        // Zero numbers and empty strings count as unset and are skipped, so keys already stored
        // keep their old values; for example, a user whose user_token is "" leaves the stored
        // token in place.
        if (user.user_id != 0L) {
            AppHolder.put("user_id", user.user_id)
        }
        if (user.user_first_name.length > 0) {
            AppHolder.put("user_first_name", user.user_first_name)
        }
        if (user.user_last_name.length > 0) {
            AppHolder.put("user_last_name", user.user_last_name)
        }
        if (user.user_avatar.length > 0) {
            AppHolder.put("user_avatar", user.user_avatar)
        }
        if (user.user_email.length > 0) {
            AppHolder.put("user_email", user.user_email)
        }
        if (user.user_last_login_at != 0L) {
            AppHolder.put("user_last_login_at", user.user_last_login_at)
        }
        if (user.user_status != 0) {
            AppHolder.put("user_status", user.user_status)
        }
        if (user.create_time != 0L) {
            AppHolder.put("create_time", user.create_time)
        }
        if (user.update_time != 0L) {
            AppHolder.put("update_time", user.update_time)
        }
        if (user.user_token.length > 0) {
            AppHolder.put("user_token", user.user_token)
        }
        if (user.refresh_token.length > 0) {
            AppHolder.put("refresh_token", user.refresh_token)
        }
        if (mobile.length > 0) {
            AppHolder.put("user_mobile", mobile)
        }
        if (areaCode.length > 0) {
            AppHolder.put("user_area_code", areaCode)
        }
        // 更新单例对象的状态
        userState.value = loadUser()
    }

    /**
     * 只保存一个字段。
     */
    fun saveUserField(key: String, value: String) {
        // The value is always stored as a String, so this fits keys that loadUser reads as String,
        // such as user_token.
        AppHolder.put(key, value)
        // 更新单例对象的状态
        userState.value = loadUser()
    }

    /**
     * 将SharedPreferences中的数据
     * 加载为 User 对象
     */
    fun loadUser(): User {
        // Each key is read with a default of the type it is then cast to; the casts assume the
        // keys were saved with those same types, as saveUser does.
        return User(
            // 读取SharedPreferences中的用户信息，并返回User对象
            user_id = AppHolder.get("user_id", 0L) as Long,
            user_first_name = AppHolder.get("user_first_name", "") as String,
            user_last_name = AppHolder.get("user_last_name", "") as String,
            user_avatar = AppHolder.get("user_avatar", "") as String,
            user_email = AppHolder.get("user_email", "") as String,
            user_last_login_at = AppHolder.get("user_last_login_at", 0L) as Long,
            user_status = AppHolder.get("user_status", 0) as Int,
            create_time = AppHolder.get("create_time", 0L) as Long,
            update_time = AppHolder.get("update_time", 0L) as Long,
            user_token = AppHolder.get("user_token", "") as String,
            refresh_token = AppHolder.get("refresh_token", "") as String,

            user_mobile = AppHolder.get("user_mobile", "") as String,
            user_area_code = AppHolder.get("user_area_code", "") as String,
        )
    }

    fun clearUser() {
        AppHolder.sharedPreferences.edit().clear().apply()
        userState.value = null
    }

}
