/*
 * Runs one of several deferred actions chosen by the integer tag a, and casts the three untyped
 * slots c, d and e to the types that action needs. Tags 0 to 5 forward to static helpers on camera
 * and audio classes, and tags 6 to 8 run their own work inline. Any other tag loads a font
 * configuration. If the tag does not match the objects in the slots, the casts throw
 * ClassCastException when run() is called.
 */
package androidx.camera.core.processing

import android.net.Uri
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.core.ImageProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.compose.foundation.text.contextmenu.internal.e_2
import androidx.compose.foundation.text.contextmenu.internal.p_2
import androidx.fragment.app.b1_2
import com.stripe.hcaptcha.webview.HCaptchaWebView
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import p3.w_2
import rb.g_2
import u0.d_2
import z2.q_2

/**
 * The tag a is fixed at construction, so each instance always runs the same branch; any value
 * outside 0 to 8 lands in the font branch.
 */
class c_2(val c: Any?, val d: Any?, val e: Any?, val a: Int): Runnable {
    override fun run() {
        when (a) {
            0 -> DefaultSurfaceProcessor.m(c as DefaultSurfaceProcessor, d as Runnable, e as Runnable)
            1 -> InternalImageProcessor.b(c as InternalImageProcessor, d as ImageProcessor.Request, e as androidx.concurrent.futures.i)
            2 -> SurfaceProcessorNode.a(c as SurfaceProcessorNode, d as SurfaceEdge, e as Map.Entry<*, *>)
            3 -> DualSurfaceProcessor.a(c as DualSurfaceProcessor, d as Runnable, e as Runnable)
            4 -> AudioSource.b(c as AudioSource, d as Executor, e as AudioSource.AudioSourceCallback)
            5 -> BufferedAudioStream.e(c as BufferedAudioStream, d as AudioStream.AudioStreamCallback, e as Executor)
            6 -> { val menuHost = c as androidx.compose.foundation.text.contextmenu.internal.h_2; val menuCallback = d as e_2; val menuSession = e as androidx.compose.foundation.text.contextmenu.internal.f_2
                val mode: ActionMode? = menuHost.a.startActionMode(p_2(menuCallback), 1)
                // The mode is stored on the host even when it is null. If the system returned no
                // action mode, the session is closed at once rather than left open with nothing
                // showing.
                menuHost.h = mode
                if (mode == null) {menuSession.close() }
            }
            7 -> { val container = c as ViewGroup; val view = d as View; val owner = e as androidx.fragment.app.f_2
                // The container's transition for the view is ended before the owner is handed to
                // the b1_2 held at owner.c.b.
                container.endViewTransition(view)
                (owner.c.b as b1_2).c(owner) }
            8 -> { val webViewHolder = c as ac.e_2; val listener = d as g_2; val uri = e as Uri
                val webView: WebView = webViewHolder.e as HCaptchaWebView
                // Both script interfaces are removed from the web view before the listener hears
                // about the insecure request, so the page can no longer call into the app.
                webView.removeJavascriptInterface("JSInterface")
                webView.removeJavascriptInterface("JSDI")
                listener.b.d.invoke(nb.f_2(nb.e_2.INSECURE_HTTP_REQUEST_ERROR, "Insecure resource $uri requested")) }
            else -> { val fontSource = c as androidx.compose.ui.text.font.a_2; val loadCallback = d as d_2; val executor = e as ThreadPoolExecutor
                try {
                    // A missing configuration is turned into an exception so that it reaches the
                    // same catch block as a load failure.
                    val config: w_2 = v1.b_2.e(fontSource.a) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.b as z2.h_2
                    val fontLoader = metadataLoader as q_2
                    // The executor is assigned while holding the lock on fontLoader.e, so the
                    // write is made under that lock.
                    synchronized(fontLoader.e) { fontLoader.n = executor }
                    (config.b as z2.h_2).b(z2.k_2(loadCallback, executor)) } catch (error: Throwable) {
                    // Any failure, including the missing provider, is reported to the callback,
                    // and the executor is shut down because no load will use it.
                    loadCallback.k(error); executor.shutdown() } }
        }
    }
}
