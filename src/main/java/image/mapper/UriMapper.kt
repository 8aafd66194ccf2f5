/*
 * Converts one kind of input into another form, and the kind is fixed per instance. A byte array
 * becomes a ByteBuffer, a Uri may become a File, and an HttpUrl becomes a string. A resource id,
 * or an android.resource URI that names a resource, becomes a numeric android.resource Uri, and
 * any other kind parses a string into a Uri. Branches that cannot convert return null instead of
 * throwing, except when a named resource does not resolve. map() keeps no state between calls and
 * reads options only for its Context in the resource branches.
 */
package image.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.request.m_2
import coil.util.e_2
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import rc.o_2

// [kind] selects which input type map() converts.
class UriMapper(@JvmField val kind: Int) {

    fun map(data: Any, options: m_2): Any? {
        return when (kind) {
            // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
            // array show through the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                if (!e_2.c(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if (o_2.R0(path ?: "", '/') && wb.m_2.W(uri.pathSegments) as String? != null) {
                            // Only a null or file scheme gets here. With no scheme the whole URI
                            // string is used as the path; otherwise the decoded path is used.
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                null
            }

            2 -> (data as HttpUrl).toString()

            3 -> {
                val resId = (data as Number).toInt()
                val context: Context = options.a
                try {
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !o_2.E0(authority) && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        val resources = options.a.packageManager.getResourcesForApplication(packageName)
                        val segments = uri.pathSegments
                        val resourceType = segments[0]
                        val identifier = resources.getIdentifier(segments[1], resourceType, packageName)
                        // getIdentifier returns 0 when the type segments[0] and the name
                        // segments[1] match nothing in that package. A missing package fails
                        // earlier, inside getResourcesForApplication.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://$packageName/$identifier")
                    }
                }
                null
            }

            else -> Uri.parse(data as String)
        }
    }
}
