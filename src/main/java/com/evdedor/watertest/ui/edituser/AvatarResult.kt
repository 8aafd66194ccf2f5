package com.evdedor.watertest.ui.edituser

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EDIT_AVATAR

/**
 * The photo sheet's two results, the camera's picture and the album's pick: each closes the sheet
 * ([pendingState]) and hands the image on to [callback] as CommonClick(EDIT_AVATAR(bitmap)).
 */
class AvatarResult(
    val activity: Activity,
    val pendingState: MutableState<Boolean>,
    val callback: (Any?) -> Unit
) {
    /** The camera's picture (TakePicturePreview), null when none was taken. */
    fun onPhoto(photo: Bitmap?) {
                // A null bitmap ends the branch without changing state and without calling back.
                photo?.let {
                    pendingState.value = false

                    callback(
                        CommonClick(
                            EDIT_AVATAR(
                                it
                            )
                        )
                    )
                }
    }

    /** The album's pick (PickVisualMedia), null when none was picked; the app decodes the image. */
    fun onAlbum(uri: Uri?) {
                if (uri != null) {
                    val bitmap: Bitmap? = try {
                        activity.contentResolver.openInputStream(uri)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (bitmap != null) {
                        val content = EDIT_AVATAR(bitmap)
                        callback.invoke(CommonClick(content))
                        pendingState.value = false
                    }
                }
    }
}
