package com.evdedor.watertest.ui.edituser

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.until
import device.Phone
import device.Photos
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EditProfileTest {

    @Test
    fun userChangesNameEmailAndAvatarFromTheAlbum() = Phone.start(launch = false).use { phone ->
        val id = phone.login("61", "412345678", "Ann", "Lee")
        val picture = File.createTempFile("picked", ".png")
        // A 40×30 all-red PNG, so its size and colour can still be recognised after the upload.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Photos.PROPERTY points the album picker at this file, so "Choose from album" returns it.
        System.setProperty(Photos.PROPERTY, picture.path)
        phone.launch(Intent(ApplicationProvider.getApplicationContext(), EditUserInfoActivity::class.java))

        phone.tap("Ann Lee").type("First Name", "Bea").tap("Save").until { "Bea Lee" in phone.texts() }
        // An emptied email must be refused with this toast alone, and the saved email is not
        // changed.
        phone.tap("Email").type("Email", "").tap("Save")
        assertEquals(listOf("Please enter your email."), phone.toasts())
        phone.type("Email", "bea@example.com").tap("Save").until { "bea@example.com" in phone.texts() }

        phone.tap("Avatar").tap("Choose from album").until { phone.server.user(id)["user_avatar"] != "" }
        val avatar = phone.server.user(id)["user_avatar"] as String
        assertEquals(avatar, UserManager.userEvents.value!!.user_avatar)
        // The file the stand-in stored under the avatar's name is the picked picture, as a JPEG.
        val bytes = phone.server.uploadedFile(avatar.substringAfterLast('/'))!!
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the picked PNG was re-encoded; width 40
        // and height 30 show it was not resized.
        assertEquals(listOf("Bea", "bea@example.com", 0xFF, 0xD8, 40, 30),
            listOf(phone.server.user(id)["user_first_name"], phone.server.user(id)["user_email"],
                bytes[0].toInt() and 0xFF, bytes[1].toInt() and 0xFF, uploaded.width, uploaded.height))
        // The centre pixel (20, 15) must stay close to pure red; a threshold rather than 255
        // allows for lossy JPEG.
        assertTrue(Color.red(uploaded.getPixel(20, 15)) > 240)
    }
}
