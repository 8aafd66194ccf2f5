package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The app's palette. Every colour of the app's screens is one of these, so the same thing (the
// divider, the top bar, the primary button) has the same colour on every screen.
val Navy = Color(0xFF203164) // titles and primary text, back and close icons
val DeepBlue = Color(0xFF285B77) // filled buttons with white labels
val Teal = Color(0xFF2EAFB9) // accent: links, selected items, highlights
val PaleTeal = Color(0xFFD5EFF1)
val Grey = Color(0xFF6B7185) // secondary text
val LightGrey = Color(0xFF9DA2B3) // captions
val HintGrey = Color(0xFFB4B8C5) // placeholders and hints
val Line = Color(0xFFE5E7EC) // dividers
val Border = Color(0xFFDBDBDB) // borders of inputs and quantity boxes
val Mist = Color(0xFFF5F8FA) // page and card backgrounds
val TopBarTint = Color(0xFFE7F5F7) // top bars and headers
val Red = Color(0xFFF04438) // alerts, badges and the unread dot

val PrimaryColor = DeepBlue
val TopBarBackground = TopBarTint
val DividerColor = Line
val QuantityBorderColor = Border
val ScanLabelBackground = Color(0x99000000)
val ScanPanelBackground = Color.White

val TitleTextStyle = TextStyle(color = Navy, fontSize = 18.sp, fontWeight = FontWeight.Bold)
val SectionTitleTextStyle = TextStyle(color = Navy, fontSize = 16.sp, fontWeight = FontWeight.Bold)
val ProductNameTextStyle = TextStyle(color = Navy, fontSize = 16.sp, fontWeight = FontWeight.Bold)
val LabelTextStyle = TextStyle(color = Grey, fontSize = 14.sp)
val InputTextStyle = TextStyle(color = Navy, fontSize = 16.sp)
val AddressTextStyle = TextStyle(color = Navy, fontSize = 14.sp)
val TagTextStyle = TextStyle(color = Teal, fontSize = 12.sp)
val CurrencyTextStyle = TextStyle(color = Navy, fontSize = 12.sp, fontWeight = FontWeight.Medium)
val PriceTextStyle = TextStyle(color = Navy, fontSize = 18.sp, fontWeight = FontWeight.Bold)
val QuantityTextStyle = TextStyle(color = Navy, fontSize = 16.sp, fontWeight = FontWeight.Medium)
val ScanLabelTextStyle = TextStyle(color = Color.White, fontSize = 14.sp)

object AppColors {
    val background = Mist
    val divider = Line
    val DividerColor = divider
    val cardBackground = Mist
    @get:JvmName("getCardBackgroundColor") val CardBackground = cardBackground // the same, as OrderItemContent names it
    val sectionBackground = Mist
    val InputBorder = Border
    val accent = Teal
    val codeUnderline = Teal
    val selectionBorder = Teal
}

// Read from Java (TypographyStyles) as well as from Kotlin. Java reads the fields as a Color's
// packed value (a long, as Java sees a Color) and calls the functions by their plain names.
object ThemeColors {
    @JvmField val accentColor = Teal.value.toLong()
    @JvmField val displayColor = DeepBlue.value.toLong()
    @JvmField val subtitleColor = Grey.value.toLong()
    @JvmField val placeholderColor = HintGrey.value.toLong()
    @JvmField val alertColor = Red.value.toLong()
    val green2 = Teal
    val green5 = PaleTeal
    val overlayColor = Teal

    @JvmStatic @JvmName("primaryTextColor") fun primaryTextColor() = Navy
    @JvmStatic @JvmName("secondaryTextColor") fun secondaryTextColor() = Grey
    @JvmStatic @JvmName("captionColor") fun captionColor() = LightGrey
}

object Gradients {
    val primary = Brush.horizontalGradient(listOf(Teal, DeepBlue))
}
