// Stands in for the phone's screen and fingers (a device that can't be had): the app runs under Robolectric.
package device

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import aiservice.AiVisionStandIn
import androidx.test.core.app.ApplicationProvider
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The app on a phone: [start] starts the server and AI service stand-ins, points the app at them and opens the launcher
 * activity. Taps and swipes are touch events sent to the top window; the activities the app starts
 * are opened and the ones it finishes are closed; every action ends with the screen settled.
 * Screenshots need `@GraphicsMode(GraphicsMode.Mode.NATIVE)` on the test class.
 */
class Phone private constructor(val server: StubServer, val ai: AiVisionStandIn) : AutoCloseable {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsBefore = 0

    /** The activity on top, null once the app is closed. */
    val top: Activity? get() = stack.lastOrNull()?.get()

    /** The intents for other apps (the dialler, messages) that the app started, oldest first. */
    val outside = ArrayList<Intent>()

    companion object {
        private const val FRAME = 16L
        private const val SETTLE = 400L

        /** Starts the server and AI service stand-ins and sets the app's settings; with [launch], opens the app too. */
        fun start(launch: Boolean = true): Phone {
            val server = StubServer.start(0)
            System.setProperty("watertest.api.baseUrl", server.baseUrl())
            System.setProperty("watertest.api.publicKey", server.publicKeyBase64())
            System.setProperty("watertest.web.baseUrl", server.webBase())
            val ai = AiVisionStandIn.start()
            System.setProperty("watertest.ai.baseUrl", ai.baseUrl())
            // The screen shows a frame every 16 ms as time passes. Robolectric's Choreographer would
            // otherwise run the next frame at once, and an endless animation (a scan screen's line)
            // would then never let the main looper go idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME))
            return Phone(server, ai).also { if (launch) it.launch() }
        }
    }

    /** Opens [intent]'s activity, by default the one the manifest names as the launcher. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: Intent(Intent.ACTION_MAIN).setClassName(app, "com.evdedor.watertest.ui.main.MainActivity")) = act {
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Adds the user to the server stand-in and logs the app in as them through UserManager; the user's id. */
    fun login(areaCode: String, mobile: String, firstName: String, lastName: String): Long {
        val id = server.addUser(areaCode, mobile, firstName, lastName)
        UserManager.saveUser(User(user_id = id, user_first_name = firstName, user_last_name = lastName,
            user_token = server.tokenOf(id), refresh_token = server.refreshTokenOf(id)), mobile, areaCode)
        return id
    }

    fun tap(text: String) = act {
        // A text an Android view shows (a TextView inside the Compose screen) is tapped where it is.
        val view = roots().last().let { root -> views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }?.let { root to it } }
        if (view != null && nodes(view.first).none { n -> textOf(n).any { it == text } }) {
            val at = IntArray(2).also { view.second.getLocationInWindow(it) }
            val x = at[0] + view.second.width / 2f
            val y = at[1] + view.second.height / 2f
            return@act touch(view.first, x, y, x, y, 1)
        }
        val (root, node) = find(text)
        val b = node.boundsInWindow
        touch(root, b.center.x, b.center.y, b.center.x, b.center.y, 1)
    }

    /** Taps the text field found by its label or placeholder (or a text just before it) and sets it to [value]. */
    fun type(labelOrPlaceholder: String, value: String) = act {
        val (root, label) = find(labelOrPlaceholder)
        val nodes = nodes(root)
        val field = generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config }
            ?: nodes.drop(nodes.indexOfFirst { it.id == label.id }).firstOrNull { SemanticsActions.SetText in it.config }
            ?: throw AssertionError("no text field at '$labelOrPlaceholder'")
        val b = field.boundsInWindow
        touch(root, b.center.x, b.center.y, b.center.x, b.center.y, 1)
        frames(SETTLE, sleep = false)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Keys pressed one at a time, each character going to the text field that has the focus at that moment. */
    fun keys(value: String) = act {
        for (c in value) {
            val field = nodes(roots().last()).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config
            } ?: throw AssertionError("no text field has the focus")
            val text = field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text + c))
            frames(FRAME, sleep = false)
        }
    }

    /** The back key, sent to the top window. */
    fun back() = act {
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Lets [ms] of real time pass, the main thread running as it goes. */
    fun wait(ms: Long) = act { frames(ms, sleep = true) }

    /** Pulls the screen's list down (pull to refresh). */
    fun swipeDown() = act {
        val (root, b) = list()
        touch(root, b.center.x, b.top + b.height * 0.1f, b.center.x, b.top + b.height * 0.8f, 20)
    }

    /** Swipes the row showing [text] to the left, across the screen's middle (where a row's delete shows). */
    fun swipeLeft(text: String) = act {
        val (root, node) = find(text)
        val y = node.boundsInWindow.center.y
        touch(root, root.width * 0.8f, y, root.width * 0.3f, y, 10)
    }

    /** Swipes the screen's list up until its end shows (where the app loads more). */
    fun scrollToEnd() = act {
        repeat(30) {
            val (root, b, range) = list()
            if (range != null && range.value() >= range.maxValue()) return@act
            val before = range?.value()
            touch(root, b.center.x, b.top + b.height * 0.8f, b.center.x, b.top + b.height * 0.2f, 10)
            frames(SETTLE, sleep = false)
            if (range == null || list().third?.value() == before) return@act
        }
    }

    /** The texts the screen shows, top window last. */
    fun texts(): List<String> = roots().flatMap { root -> views(root).flatMap { v ->
        when {
            v is ViewRootForTest -> semantics(v).mapNotNull { n ->
                (n.config.getOrNull(SemanticsProperties.EditableText)?.text
                    ?: n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })?.takeIf { it.isNotBlank() } }
            v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v.text.toString())
            v is WebView && v.isShown -> listOf("[web ${shadowOf(v).lastLoadedUrl}]")
            else -> emptyList()
        } } }

    /** Whether the top window shows [text]: a text, or an image's description (an icon, a dot). */
    fun shows(text: String): Boolean = nodes(roots().last()).any { n -> textOf(n).any { it == text } }

    /** The toasts shown during the last action. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.drop(toastsBefore)
        .map { ReflectionHelpers.getField<String>(Shadow.extract(it), "text").orEmpty() }

    /** A PNG of the screen: the top activity's window and the dialogs and popups over it. */
    fun screenshot(file: File) {
        val decor = top!!.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots()) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (root !== decor && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawARGB((lp.dimAmount * 255).toInt(), 0, 0, 0)
            }
            val at = Rect() // where the window manager would put the window
            Gravity.apply(lp?.gravity ?: 0, root.width, root.height, Rect(0, 0, decor.width, decor.height),
                lp?.x ?: 0, lp?.y ?: 0, at, decor.layoutDirection)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        // The app's screens are closed and their last frames run, so no frame is left waiting
        // for a looper the next test no longer has (Compose's UI dispatcher would stay stuck).
        // The popup layer (a login sheet still open) would outlive the screens in this JVM.
        unnamed.LocalStateHolder.setCurrentOwner(null)
        stack.forEach { it.get().finish() }
        closeFinished()
        frames(FRAME * 4, sleep = false)
        server.stop()
        ai.close()
    }

    // ---- the screen ----------------------------------------------------------------------------

    private fun act(action: () -> Unit): Phone {
        toastsBefore = shadowOf(app).shownToasts.size
        action()
        frames(SETTLE, sleep = true)
        return this
    }

    /** The top activity's windows, bottom first: its own, then its dialogs and popups. */
    private fun roots(): List<View> {
        val activity = top ?: throw AssertionError("the app is closed")
        val all = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return all.filter { it === activity.window.decorView || it.isAttachedToWindow && activityOf(it.context) === activity }
    }

    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The Compose nodes shown in [root]'s window, in order (unmerged, so each text is its own node). */
    private fun nodes(root: View) = views(root).filterIsInstance<ViewRootForTest>().flatMap { semantics(it) }

    private fun semantics(compose: ViewRootForTest): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        // Compose lays out changed content when it draws, which no frame does here: lay it out now.
        compose.measureAndLayoutForTest()
        return walk(compose.semanticsOwner.unmergedRootSemanticsNode)
            .filter { !it.boundsInWindow.isEmpty && SemanticsProperties.InvisibleToUser !in it.config }
    }

    private fun textOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The node in the top window (a dialog over the activity, if any) showing [text], whole or in part. */
    private fun find(text: String): Pair<View, SemanticsNode> {
        val root = roots().last()
        val found = nodes(root)
        return root to (found.firstOrNull { n -> textOf(n).any { it == text } }
            ?: found.firstOrNull { n -> textOf(n).any { it.contains(text, ignoreCase = true) } }
            ?: throw AssertionError("no '$text' on the screen: ${texts()}"))
    }

    /** The screen's list: its window, bounds and scroll range (the whole window when it has none). */
    private fun list(): Triple<View, Bounds, ScrollAxisRange?> {
        val root = roots().last()
        val node = nodes(root).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }
            .maxByOrNull { it.boundsInWindow.width * it.boundsInWindow.height }
            ?: return Triple(root, Bounds(0f, 0f, root.width.toFloat(), root.height.toFloat()), null)
        return Triple(root, node.boundsInWindow, node.config[SemanticsProperties.VerticalScrollAxisRange])
    }

    // ---- the fingers ---------------------------------------------------------------------------

    /** A finger down at (x0, y0), moved in [steps] frames to (x1, y1), and up. */
    private fun touch(root: View, x0: Float, y0: Float, x1: Float, y1: Float, steps: Int) {
        val down = SystemClock.uptimeMillis()
        send(root, MotionEvent.ACTION_DOWN, down, x0, y0)
        for (i in 1..steps) {
            frames(FRAME, sleep = false)
            send(root, MotionEvent.ACTION_MOVE, down, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps)
        }
        send(root, MotionEvent.ACTION_UP, down, x1, y1)
    }

    private fun send(root: View, action: Int, down: Long, x: Float, y: Float) {
        val props = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
        val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, arrayOf(props), arrayOf(coords),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }

    // ---- time and activities -------------------------------------------------------------------

    /** Runs the main thread through [ms] in frames, real time passing too when [sleep]. */
    private fun frames(ms: Long, sleep: Boolean) {
        var left = ms
        while (left > 0) {
            val step = minOf(FRAME, left)
            if (sleep) Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            follow()
            drawFrame()
            left -= step
        }
    }

    /**
     * Does for the top activity's windows what drawing a frame would on a phone, in one walk of their views.
     * Its Compose windows are laid out: Robolectric draws no frames, and Compose measures what changed (a
     * list's newly loaded rows) when drawn. Each ViewAnimator's own index is kept on the child it shows:
     * Robolectric's shadow of ViewAnimator counts the shown child apart and leaves the view's mWhichChild at
     * 0, so a TextSwitcher's setText (which fills the child after mWhichChild, then shows the next) would
     * fill child 1 each time while the shown child alternates: a label set again and again
     * (BeginTestButton) went blank every other time.
     */
    private fun drawFrame() {
        if (top == null) return
        val shown = roots().flatMap { views(it) }
        shown.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        shown.filterIsInstance<ViewAnimator>().forEach { ReflectionHelpers.setField(it, "mWhichChild", it.displayedChild) }
    }

    /** Opens the activities the app started and closes the ones it finished, as Android would. */
    private fun follow() {
        // nextStartedActivity answers the latest first: open them in the order they were started
        // (startActivities starts several at once).
        for (intent in generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()) {
            if (top?.let { Photos.answer(it, intent) } == true) continue
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            val cls = try { Class.forName(name ?: "").asSubclass(Activity::class.java) } catch (e: ClassNotFoundException) {
                println("[phone] not opened (outside the app or not in the build): $intent"); outside += intent; continue
            }
            val same = stack.indexOfLast { it.get().javaClass == cls }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
            else if (same >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                stack.drop(same + 1).forEach { it.get().finish() }
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) { closeFinished(); stack[same].newIntent(intent); continue }
                stack[same].get().finish()
            }
            closeFinished()
            val below = stack.lastOrNull()
            below?.pause()
            stack += Robolectric.buildActivity(cls, intent).setup()
            below?.stop()
        }
        closeFinished()
    }

    private fun closeFinished() {
        for (c in stack.filter { it.get().isFinishing }) {
            if (c === stack.last()) {
                c.pause().stop().destroy()
                stack.removeAt(stack.lastIndex)
                stack.lastOrNull()?.restart()?.resume()
            } else {
                c.destroy()
                stack.remove(c)
            }
        }
    }
}
