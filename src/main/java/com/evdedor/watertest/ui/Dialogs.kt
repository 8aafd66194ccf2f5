package com.evdedor.watertest.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyStyles

/** Which title style a dialog uses: FIRST TypographyStyles.primaryTitle, SECOND secondaryTitle. */
enum class ContentStyle { FIRST, SECOND }

/** StatusDialog's status: the same ContentStyle (its restart lambda, ScreenLambda, passes one). */
typealias StatusType = ContentStyle

/** StatusDialog's status line: [text] centred, in the title style [status] names. */
@Composable
fun ResultBar(status: StatusType, text: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = if (status == ContentStyle.FIRST) TypographyStyles.primaryTitle else TypographyStyles.secondaryTitle
        )
    }
}

/**
 * A confirmation dialog: [title] with a close icon, [message] (if any) below it, and Cancel and
 * Confirm buttons. Cancel, the close icon, a tap outside and back call [onDismiss]; Confirm calls
 * [onDismiss] then [onConfirm].
 */
@Composable
fun ConfirmDialog(
    isVisible: Boolean,
    title: String,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AnimatedDialog(isVisible = isVisible, onDismissRequest = onDismiss) {
        Box(modifier = Modifier.fillMaxWidth()) {
            ConfirmDialogContent(message ?: "", ContentStyle.FIRST, title, onDismiss, onConfirm, "Confirm")(this)
        }
    }
}
