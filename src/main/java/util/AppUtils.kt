package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Small jobs the screens hand to the phone's other apps. */
object AppUtils {
    /** Opens the phone's dialler with the service number (the SMS button's) filled in (the user presses call). */
    @JvmStatic
    fun tel(context: Context) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:0491570156"))
        context.startActivity(intent)
    }
}
