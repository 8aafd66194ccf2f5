/*
 * Two shared Compose pieces: a pill-shaped primary button whose colors, size and text style are
 * fixed here, and a price text that only forwards to PriceRow.
 */
package com.evdedor.watertest.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.PrimaryColor

/** The full-width filled button of the shop and order screens. */
@Composable
fun AquacareMaterialButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // The 24dp corner radius is half the 48dp height, which makes both ends fully round.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White)
    ) {
        // Only the enabled colors are set, so a disabled button falls back to ButtonDefaults'
        // disabled colors.
        Text(text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** A product's price: "AUD" and the price with two decimals. */
@Composable
fun AquacareProductPriceText(productPrice: String, modifier: Modifier = Modifier) {
    // The price string and modifier pass through unchanged, and any formatting happens inside
    // PriceRow.
    PriceRow(price = productPrice, modifier = modifier)
}
