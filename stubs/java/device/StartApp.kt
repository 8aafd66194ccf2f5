// Stands in for the phone's screen and fingers (a device that can't be had): starts the app and acts out scripts/start's lines.
package device

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Run by scripts/start (not by `mvn test`: its name is no test's). Reads the actions in the file
 * -Dstart.actions names, one a line; after the start and after each action prints the screen's
 * texts and writes target/screens/NN.png. `server ...`, `allow ...` and `photo ...` lines before
 * the first other action run before the app opens. A failed action is printed after `!!` and the others go on.
 *
 *     tap TEXT | type LABEL = VALUE | back | wait MS | swipe down | scroll end | swipe left TEXT | # comment
 *     keys VALUE      (typed key by key into the focused field, as a keyboard does)
 *     photo FILE      (the picture the camera takes and the gallery offers from now on)
 *     allow PERMISSION   (the user has allowed the app it, e.g. allow camera)
 *     open ACTIVITY   (a class name, or .ui.x.NameActivity; first, it opens instead of the launcher)
 *     server user AREA MOBILE FIRST LAST   (and logs the app in as them)
 *     server message TITLE | CONTENT       server pool KEY=VALUE, ...   (pool_* fields)
 *     server cart PRODUCT_ID SPECS_ID NUM  server expire   (the user's token)
 *     server test POOL_ID WATER_TYPE [OPTION_ID=VALUE ...]   (a water test; pool 0 = none, type 1 clear, 2 green, 3 cloudy)
 *     server order KEY=VALUE, ...          (orders the cart: user_first_name, user_last_name, order_address_line, order_city, ...)
 *     open ACTIVITY KEY=VALUE ...   (opens it with those string extras, e.g. KEY1=KEY1)
 *
 * In a VALUE, {sms AREA MOBILE} stands for the last code the server stand-in sent to that number.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    private companion object { const val PACKAGE = "com.evdedor.watertest" }
    private var user = 0L
    private var shown = 0

    @Test
    fun start() {
        val file = System.getProperty("start.actions")
        val lines = if (file.isNullOrEmpty()) emptyList() else File(file).readLines()
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        Phone.start(launch = false).use { phone ->
            var launched = false
            for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") } + listOf("")) {
                if (!launched && !line.startsWith("server ") && !line.startsWith("allow ") && !line.startsWith("photo ")) {
                    launched = true
                    val first = if (line.startsWith("open ")) line else "start"
                    step(phone, first, screens) {
                        if (first == "start") phone.launch() else act(phone, line)
                        if (phone.top == null) throw AssertionError("the activity did not open")
                    }
                    if (phone.top == null) return
                    if (first == line) continue
                }
                if (line.isEmpty()) break
                step(phone, line, screens.takeIf { launched }) { act(phone, line) }
            }
        }
    }

    /** Does [action]; a failure is printed (the rest go on); then shows the screen, once the app is open. */
    private fun step(phone: Phone, line: String, screens: File?, action: () -> Unit) {
        try {
            action()
        } catch (e: Throwable) {
            println("!! $line: $e")
            if (e !is AssertionError && e !is IllegalArgumentException) e.stackTrace.take(15).forEach { println("!!     at $it") }
        }
        if (screens == null) println("== $line") else show(phone, line, screens)
    }

    private fun act(phone: Phone, line: String) {
        val (verb, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
        val args = rest.split(Regex("\\s+"))
        when {
            line == "back" -> phone.back()
            line == "swipe down" -> phone.swipeDown()
            line == "scroll end" -> phone.scrollToEnd()
            line.startsWith("swipe left ") -> phone.swipeLeft(line.removePrefix("swipe left ").trim())
            verb == "tap" -> phone.tap(rest)
            // The line is trimmed: `type LABEL =` ends in " =" and empties the field.
            verb == "type" -> phone.type(rest.substringBefore(" =").trim(), sms(phone, rest.substringAfter(" =", "").removePrefix(" ")))
            verb == "keys" -> phone.keys(sms(phone, rest))
            verb == "photo" -> System.setProperty(Photos.PROPERTY, File(rest).absolutePath)
            verb == "allow" -> shadowOf(ApplicationProvider.getApplicationContext<Application>())
                .grantPermissions("android.permission." + rest.uppercase())
            verb == "wait" -> phone.wait(rest.toLong())
            verb == "open" -> phone.launch(Intent().setClassName(PACKAGE, if (args[0].startsWith(".")) PACKAGE + args[0] else args[0])
                .apply { args.drop(1).forEach { putExtra(it.substringBefore("="), it.substringAfter("=")) } })
            verb == "server" -> {
                val more = rest.substringAfter(" ", "")
                when (args[0]) {
                    "user" -> user = phone.login(args[1], args[2], args[3], args.drop(4).joinToString(" "))
                    "message" -> phone.server.addMessage(user, more.substringBefore("|").trim(), more.substringAfter("|").trim())
                    "pool" -> phone.server.addPool(user, more.split(",").associate {
                        it.substringBefore("=").trim() to it.substringAfter("=").trim() })
                    "cart" -> phone.server.addCartItem(user, args[1].toInt(), args[2].toInt(), args[3].toInt())
                    "test" -> phone.server.addDetection(user, args[1].toInt(), args[2].toInt(), args.drop(3).associate {
                        it.substringBefore("=").toInt() to it.substringAfter("=") })
                    "order" -> phone.server.addOrder(user, more.split(",").associate {
                        it.substringBefore("=").trim() to it.substringAfter("=").trim() })
                    "expire" -> phone.server.expireToken(user)
                    else -> throw IllegalArgumentException("unknown server line")
                }
            }
            else -> throw IllegalArgumentException("unknown action")
        }
    }

    private fun sms(phone: Phone, value: String) = Regex("\\{sms (\\S+) (\\S+)}").replace(value) {
        phone.server.lastSmsCode(it.groupValues[1], it.groupValues[2]) ?: throw AssertionError("no SMS sent to ${it.value}")
    }

    private fun show(phone: Phone, line: String, screens: File) {
        val top = phone.top ?: return println("== $line  [the app is closed]")
        val png = File(screens, "%02d.png".format(shown++))
        println("== $line  [${top.javaClass.simpleName}; ${png.path}]")
        phone.texts().forEach { println("   $it") }
        phone.toasts().forEach { println("   (toast) $it") }
        phone.screenshot(png)
    }
}
