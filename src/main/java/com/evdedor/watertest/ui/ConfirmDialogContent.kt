/*
 * Draws a confirmation card centred in the caller's Box, with a title row, a scrollable body and a
 * row of two buttons. message fills the title row, and style picks its typography. heading goes to
 * TextLabelContent with kind 0 to fill the body, and value labels the confirm button. The close
 * icon and Cancel call only onDismiss, while the confirm button calls onDismiss and then
 * onConfirm.
 */
package com.evdedor.watertest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evdedor.watertest.R

import theme.Gradients
import app.ui.theme.TypographyStyles

/**
 * Its receiver type is BoxScope, so an instance is used as a Box's content lambda, and the align
 * calls on the card depend on that scope.
 */
class ConfirmDialogContent(
    val heading: String,
    val style: ContentStyle,
    val message: String,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val value: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) = with(scope) {

        // Padding comes before fillMaxWidth and widthIn, so the 16dp margin sits outside the white
        // background and the card is clamped to 275–350dp; on a 400dp-wide parent the card is
        // 350dp wide.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .widthIn(min = 275.dp, max = 350.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .align(Alignment.Center),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
            ) {
                // Because this when is used as a value, it must cover every ContentStyle constant,
                // so a new constant needs a branch here.
                val contentStyle = when (style) {
                    ContentStyle.FIRST -> TypographyStyles.primaryTitle
                    ContentStyle.SECOND -> TypographyStyles.secondaryTitle
                }
                /**
                 * 标题
                 */
                Text(
                    text = message,
                    modifier = Modifier.align(Alignment.Center),
                    style = contentStyle,
                )

                /**
                 * 关闭按钮
                 */
                val interactionSources = remember { MutableInteractionSource() }
                // A null indication turns off the press ripple, and the remembered interaction
                // source keeps the same instance across recompositions.
                Image(
                    painter = painterResource(R.mipmap.i_close),
                    contentDescription = "关闭按钮",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(26.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(interactionSources, null) { onDismiss() },
                )
            }
            /**
             * 可滚动内容
             */
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp, bottom = 16.dp)
                    .weight(1f, fill = false),
            ) {
                // 0：列表项文本
                item { TextLabelContent(heading, 0)(this) }
            }

            // The list above has weight(1f, fill = false), so it takes only the height left over
            // and long body text scrolls there instead of pushing these buttons out of the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 25.dp),
            ) {

                // Cancel has no align modifier, so it sits at the Box's default top-start corner,
                // while the confirm button is aligned to the end.
                val interactionSource1 = remember { MutableInteractionSource() }
                /**
                 * 取消按钮
                 */
                Box(
                    modifier = Modifier
                        .size(width = 144.dp, height = 45.dp)
                        .clickable(interactionSource1, null) { onDismiss() },
                ) {
                    Text(
                        text = "Cancel",
                        modifier = Modifier.align(Alignment.Center),
                        style = TypographyStyles.bodyText,
                    )
                }

                // onDismiss is called before onConfirm in the same click. The gradient uses a 23dp
                // corner radius, about half the 45dp height, which gives a pill shape.
                val interactionSource2 = remember { MutableInteractionSource() }
                /**
                 * 确定按钮
                 */
                Box(
                    modifier = Modifier
                        .size(width = 144.dp, height = 45.dp)
                        .clickable(interactionSource2, null) { onDismiss(); onConfirm() }
                        .background(Gradients.primary, RoundedCornerShape(23.dp))
                        .align(Alignment.CenterEnd),
                ) {
                    Text(
                        text = value,
                        modifier = Modifier.align(Alignment.Center),
                        style = TypographyStyles.highlightButtonLabel,
                    )
                }
            }
        }
    }
}
