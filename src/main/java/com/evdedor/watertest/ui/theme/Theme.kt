/*
 * Defines the main page's colours and text styles as top-level values taken from the shared
 * palette, and provides a Material 3 theme wrapper. MyTheme applies a light colour scheme and the
 * typography from TypographyStyles. The standalone TextStyle values sit outside that scheme, so
 * editing them does not change MaterialTheme colours.
 */
package com.evdedor.watertest.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.TypographyStyles
import theme.DeepBlue
import theme.Grey
import theme.HintGrey
import theme.Mist
import theme.Navy
import theme.Red
import theme.Teal

// The main page's colours and text styles (tabs, top bars, profile menu), from the app's palette
// in theme/Theme.kt.
val TopBarColor = theme.TopBarBackground
/**
 * This holds the same colour as TopBarColor, but it is a separate value; changing one leaves the
 * other unchanged.
 */
val HeaderBackground = theme.TopBarBackground
val PageBackground = Mist
val DividerColor = theme.DividerColor
val AccentRed = Red
val DotColor = Red

val PageTitleStyle = TextStyle(color = Navy, fontSize = 24.sp, fontWeight = FontWeight.Bold)
/**
 * An alias of PageTitleStyle, so both always hold the same style.
 */
val ShopTitleStyle = PageTitleStyle
val SectionTitleStyle = TextStyle(color = Navy, fontSize = 18.sp, fontWeight = FontWeight.Bold)
/**
 * It has the same values as SectionTitleStyle but is declared separately, so the two can diverge.
 */
val EmptyTitleStyle = TextStyle(color = Navy, fontSize = 18.sp, fontWeight = FontWeight.Bold)
val EmptyHintStyle = TextStyle(color = Grey, fontSize = 14.sp, textAlign = TextAlign.Center)
val SearchHintStyle = TextStyle(color = HintGrey, fontSize = 14.sp)
val BadgeTextStyle = TextStyle(color = Color.White, fontSize = 10.sp)
val UserNameStyle = TextStyle(color = Navy, fontSize = 20.sp, fontWeight = FontWeight.Bold)
val SubtitleStyle = TextStyle(color = Grey, fontSize = 14.sp)
val MenuItemStyle = TextStyle(color = Navy, fontSize = 16.sp, fontWeight = FontWeight.Medium)

/**
 * Content colours are white on primary and secondary, and navy on background and surface.
 */
private val AppColorScheme = lightColorScheme(
    primary = DeepBlue,
    onPrimary = Color.White,
    secondary = Teal,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Navy,
    surface = Color.White,
    onSurface = Navy,
    error = Red
)

/** The app's Material 3 theme: its light colours and its typography (TypographyStyles). */
@Composable
fun MyTheme(content: @Composable () -> Unit) {
    // Composables inside content read this scheme and typography through MaterialTheme.
    MaterialTheme(
        colorScheme = AppColorScheme,
        typography = TypographyStyles.defaultTypography,
        content = content
    )
}

// The bottom bar's tab labels: the selected tab in the accent colour and bold.
val TabSelectedStyle = TextStyle(color = Teal, fontSize = 14.sp, fontWeight = FontWeight.Bold)
/**
 * Uses the same 14 sp size as the selected style, so tab labels keep their size when the selection
 * changes.
 */
val TabUnselectedStyle = TextStyle(color = Grey, fontSize = 14.sp)
