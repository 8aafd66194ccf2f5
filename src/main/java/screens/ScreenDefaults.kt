package screens

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.other.WebPageFactory

/**
 * The About and Terms of Use screens: a Scaffold with a top bar (its title and a back arrow that
 * closes the screen) over the page's WebView.
 */
object ScreenDefaults {
    /** The About screen's content: the about.html page, inside the Scaffold's padding. */
    @JvmField
    val aboutContent: @Composable (PaddingValues) -> Unit = { paddingValues -> WebPage(paddingValues, 9) }

    /** The Terms of Use screen's content: the agreement1.html page. */
    @JvmField
    val termsContent: @Composable (PaddingValues) -> Unit = { paddingValues -> WebPage(paddingValues, 10) }

    /** Material3's Scaffold with a top bar and content, for the Java screens (its own JVM name is mangled). */
    @JvmStatic
    @Composable
    fun Scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        androidx.compose.material3.Scaffold(topBar = topBar, content = content)
    }

    /** The top bar: [title], and the back arrow and the close icon that both finish [activity]. */
    @JvmStatic
    @Composable
    fun TopBar(title: String, activity: Activity) {
        NavigationBar(title = title, onBackClick = { activity.finish() }, onSkipClick = { activity.finish() })
    }

    @Composable
    private fun WebPage(paddingValues: PaddingValues, kind: Int) {
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The factory is remembered: it is built on the first pass and reused on later ones,
            // so the page is created and loaded once.
            val factory = remember { WebPageFactory(kind) }
            AndroidView(factory = factory)
        }
    }
}
