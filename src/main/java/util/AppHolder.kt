package util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

/**
 * The application, set by App.onCreate, with its preferences and the small helpers the screens
 * share: the tap debounce times, a log and a toast.
 */
object AppHolder {
    lateinit var app: Application

    /** Time of the last accepted tap, for the 200 ms debounce. */
    @JvmField
    var lastClickTime = 0L

    /** Time of the last activity start, for the same debounce. */
    @JvmField
    var lastStartTime = 0L

    @JvmStatic
    val sharedPreferences: SharedPreferences
        get() = app.getSharedPreferences("app", Context.MODE_PRIVATE)

    /** The stored value of [key], read as the type of [default]; [default] when there is none. */
    @JvmStatic
    fun get(key: String, default: Any): Any {
        val prefs = sharedPreferences
        return when (default) {
            is Long -> prefs.getLong(key, default)
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default.toString()) ?: default
        }
    }

    /** Stores [value] under [key], as its own type. */
    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun log(message: String) {
        Log.e("WaterTest", message)
    }

    @JvmStatic
    fun showMessage(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
