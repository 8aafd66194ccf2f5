package logging

import util.AppHolder

/** The app's log: LogUtils.e writes an error-level line through AppHolder.log. */
object LogUtils {
    @JvmStatic
    fun e(message: String) {
        AppHolder.log(message)
    }
}
