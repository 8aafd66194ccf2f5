/*
 * Row content for a button: an optional 24dp icon with a 4dp gap, followed by the label in the
 * button typography.
 */
package com.evdedor.watertest.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.theme.TypographyStyles

class IconButtonContent(
    val label: String,
    @DrawableRes val iconRes: Int,
    val hasIcon: Boolean,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // iconRes is only read when hasIcon is true, so it is ignored otherwise.
        if (hasIcon) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "装饰图标",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(24.dp),
            )
        }
        // The label is always shown, so without an icon the content is the text alone.
        Text(
            text = label,
            style = TypographyStyles.buttonLabel,
        )
    }
}
