/*
 * Draws one row of the pool setup screen chosen by an integer mode: a pool or spa option with a
 * selection icon and label, or a centered search field. A single shared state is read as a Boolean
 * for option rows and as a String for the search field.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.R
import app.ui.theme.TypographyStyles

/*
 * UI content blocks for the pool and spa options and the search field.
 * Modes 0 to 3 show an image and label for each type, with the selected one highlighted;
 * any other mode decorates the search field with a "Search" hint while its text is empty.
 */
internal class LoginScreenContent(
    private val state: MutableState<*>,
    private val mode: Int
) {
    @Composable
    fun Content(receiver: Any) {
        // Modes 0 and 2 draw the same pool row, and modes 1 and 3 the same spa row. Any other
        // value, including negatives, falls to the search branch.
        when (mode) {
            0, 2 -> {
                Image(
                    painter = painterResource(
                        if (state.value as Boolean) {
                            R.mipmap.i_select
                        } else {
                            R.mipmap.i_unselect
                        }
                    ),
                    contentDescription = "pool"
                )
                Text(
                    "Pool",
                    style = TypographyStyles.displayMedium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            1, 3 -> {
                Image(
                    painter = painterResource(
                        if (state.value as Boolean) {
                            R.mipmap.i_unselect
                        } else {
                            R.mipmap.i_select
                        }
                    ),
                    contentDescription = "Spa"
                )
                Text(
                    "Spa",
                    style = TypographyStyles.displayMedium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = receiver as @Composable () -> Unit
                // The outer Box supplies the BoxScope that the inner Box's align modifier needs.
                Box {
                    Box(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        contentAlignment = Alignment.Center
                    ) {
                        // The hint is emitted before the inner field so the field draws over it,
                        // and it goes away once the String state is not empty.
                        if ((state.value as String).isEmpty()) {
                            Text("Search", style = TypographyStyles.placeholder)
                        }
                        innerTextField()
                    }
                }
            }
        }
    }
}
