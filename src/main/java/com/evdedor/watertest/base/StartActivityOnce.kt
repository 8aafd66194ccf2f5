package com.evdedor.watertest.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import util.AppHolder

// Moved out of the merged lambda class b0/r0_2.kt, whose app cases start activities with it.

// Starts the activity with the given extras, ignoring taps repeated within 200 ms
fun startActivityOnce(activity: Activity, cls: Class<*>, vararg params: Pair<String, Any?>) {
    // lastClickTime lives in AppHolder and is shared by every caller, so a tap on any
    // screen within 200 ms blocks a launch here too. With a last tap at 1000 ms, a tap at
    // 1150 ms (150 ms later) is dropped and one at 1201 ms starts; a gap of exactly 200 ms
    // is still dropped.
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - AppHolder.lastClickTime > 200L) {
        // The timestamp moves only when a launch goes ahead, so dropped taps never stretch
        // the window.
        AppHolder.lastClickTime = currentTimeMillis
        val intent = Intent(activity, cls)
        // Boxed numbers, Boolean and String are also Serializable, so they are matched
        // before the Serializable case to get their typed extra. Any unlisted type throws
        // before the activity starts.
        for ((key, value) in params) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                // A null value still puts the key, holding a null extra; the cast picks
                // one putExtra overload.
                null -> intent.putExtra(key, null as Serializable?)
                else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
            }
        }
        // Reached only once every pair has been converted without throwing.
        activity.startActivity(intent)
    }
}
