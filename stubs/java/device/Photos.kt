// Stands in for the phone's camera and its photo gallery (a device and another app that can't be had): hands back the image file the user names.
package device

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The camera and the gallery. When the app asks one for a picture (through its activity-result
 * launcher), the answer is the image file that the system property [PROPERTY] names (the start
 * command's `photo FILE`): the camera returns its bitmap in the "data" extra, as a camera app does
 * for a preview; the gallery returns the file's Uri. With no file named, the user backs out: the
 * answer is RESULT_CANCELED.
 */
object Photos {
    const val PROPERTY = "watertest.photo"

    private val GALLERY = setOf(MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK)

    /** Answers [intent], which [activity] started for a result, if it asks for a picture; false otherwise. */
    fun answer(activity: Activity, intent: Intent): Boolean {
        val camera = intent.action == MediaStore.ACTION_IMAGE_CAPTURE
        if (!camera && intent.action !in GALLERY) return false
        val file = System.getProperty(PROPERTY)?.let { File(it) }
        val data = when {
            file == null -> null
            camera -> Intent().putExtra("data", file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            else -> Intent().setData(Uri.fromFile(file))
        }
        shadowOf(activity).receiveResult(intent, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        return true
    }
}
