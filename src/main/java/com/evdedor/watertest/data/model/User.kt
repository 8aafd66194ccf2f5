/*
 * Holds a user's profile, tokens and contact fields as read-only values, each defaulting to zero
 * or an empty string.
 */
package com.evdedor.watertest.data.model

/**
 * user_id is a Long, so ids beyond the Int range still fit.
 */
data class User(
    val user_id: Long = 0L,
    val user_first_name: String = "",
    val user_last_name: String = "",
    val user_avatar: String = "",
    val user_email: String = "",
    val user_last_login_at: Long = 0,
    val user_status: Int = 0,
    val create_time: Long = 0,
    val update_time: Long = 0,
    val user_token: String = "",
    val refresh_token: String = "",
    val user_mobile: String = "",
    val user_area_code: String = "",
    val file_url: String = "",
    val ai_key: String = ""
)
