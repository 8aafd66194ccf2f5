/*
 * Renders text in one of two forms chosen by kind. Kind 0 gives plain body text, and any other
 * value gives a row of the text prefixed with "+" next to a small down-arrow image.
 */
package com.evdedor.watertest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.theme.TypographyStyles

/**
 * scope is never read, so any receiver works, such as the lazy item scope that
 * ConfirmDialogContent passes in.
 */
class TextLabelContent(val text: String, val kind: Int) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            // 0：列表项文本，其余：带下拉箭头的按钮文字
            0 -> Text(
                text = text,
                style = TypographyStyles.bodyText,
            )
            else -> Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Example: text "5" is shown as "+5".
                Text(
                    text = "+$text",
                    style = TypographyStyles.dropdownLabel,
                )
                // The 5dp start padding spaces the arrow away from the text.
                Image(
                    painter = painterResource(com.evdedor.watertest.R.mipmap.i_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(width = 14.dp, height = 10.dp),
                )
            }
        }
    }
}
