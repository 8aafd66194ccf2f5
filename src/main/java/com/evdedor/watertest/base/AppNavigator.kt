package com.evdedor.watertest.base

import android.content.Intent
import com.evdedor.watertest.ui.main.MainActivity
import util.AppHolder

/** Moves between the app's tasks. */
object AppNavigator {
    /**
     * Starts the app over: every screen open now is closed and MainActivity (the splash, then the
     * main page) opens in a new task, reading the session as it is now (after a log-out,
     * logged out).
     */
    @JvmStatic
    fun restart() {
        val app = AppHolder.app
        val intent = Intent(app, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(intent)
    }
}
