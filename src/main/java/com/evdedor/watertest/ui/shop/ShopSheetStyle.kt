package com.evdedor.watertest.ui.shop

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import theme.Teal

// What the product sheet (ShopDetailDialogContent) draws with.

/** The selected spec's border. */
val AquacareMaterialButonBorderColor = Teal

/** A size in dp of a 375 dp wide design, scaled to this screen's width. */
val Int.w: Float
    get() = this * Resources.getSystem().configuration.screenWidthDp / 375f

/** A click without ripple, through [interaction] so the caller can follow the press. */
fun Modifier.clickableWithEffect(interaction: MutableInteractionSource, onClick: () -> Unit): Modifier =
    clickable(interactionSource = interaction, indication = null, onClick = onClick)

/** "#RRGGBB" or "#AARRGGBB" as a Color. */
fun hexStringToColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

@Composable
fun AquacareNormalText(text: String, fontSize: TextUnit, modifier: Modifier, isSemiBold: Boolean, color: Color) {
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = if (isSemiBold) FontWeight.SemiBold else FontWeight.Normal)
}
