package fonts

import androidx.compose.ui.text.font.FontWeight

/** The three font weights the app's text styles use (TypographyStyles). */
object ESuspendCallA {
    @JvmStatic fun regularWeight() = FontWeight.Normal
    @JvmStatic fun mediumWeight() = FontWeight.Medium
    @JvmStatic fun boldWeight() = FontWeight.Bold
}
