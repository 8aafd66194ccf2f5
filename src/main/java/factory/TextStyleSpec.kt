@file:JvmName("TextStyleSpec")

package factory

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle(...) as the Java styles (TypographyStyles) write it: the arguments they give, in the
 * constructor's order, then the constructor's default-argument mask. A set bit leaves that
 * argument at its default: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight, 18 textIndent.
 */
@JvmName("create")
fun textStyleSpec(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    mask: Int
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
        textAlign = if (given(15)) textAlign else TextAlign.Unspecified,
        lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
        textIndent = if (given(18)) textIndent else null
    )
}

/**
 * Typography(bodyLarge = ...) as the Java styles write it, with the constructor's default-argument
 * mask: bit 9 set leaves bodyLarge at Material 3's default.
 */
fun typography(bodyLarge: TextStyle, mask: Int) =
    if (mask and (1 shl 9) == 0) Typography(bodyLarge = bodyLarge) else Typography()
