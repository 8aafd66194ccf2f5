package app.ui.theme

import androidx.compose.ui.text.font.FontWeight

/** (In this package, not `fonts`: a `fonts` folder on the class path hides Robolectric's system fonts.)
 * The three font weights the app's text styles use (TypographyStyles). */
object ESuspendCallA {
    @JvmStatic fun regularWeight() = FontWeight.Normal
    @JvmStatic fun mediumWeight() = FontWeight.Medium
    @JvmStatic fun boldWeight() = FontWeight.Bold
}
