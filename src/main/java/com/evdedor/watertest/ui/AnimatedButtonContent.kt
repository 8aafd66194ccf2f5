/*
 * Draws a full-screen dimming layer whose black alpha is read from offsetX, with the caller's
 * content placed on top. When ifStatement is true, the content sits in a full-width column
 * anchored to the bottom and pushed down by heightFraction times heightFractionX. Otherwise it is
 * centred in a full-size box. Every layer handles clicks by calling onClick and shows no visual
 * indication. Because the Animatable values are read during composition, the layout is redrawn as
 * those animations run.
 */
package com.evdedor.watertest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun AnimatedButtonContent(
    offsetX: Animatable<Float, AnimationVector1D>,
    onClick: () -> Unit,
    ifStatement: Boolean,
    heightFractionX: Animatable<Float, AnimationVector1D>,
    heightFraction: Dp,
    content: @Composable BoxScope.() -> Unit
) {
    // Full-size background whose opacity follows offsetX; clicking it calls onClick
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = offsetX.value))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        if (ifStatement) {
            // The offset is heightFraction scaled by heightFractionX: for example, 300.dp with
            // heightFractionX at 0.5 moves the column 150dp below the bottom edge, and at 0 it
            // rests on the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    // shift down by heightFraction scaled with heightFractionX
                    .offset(y = with(LocalDensity.current) { (heightFraction.toPx() * heightFractionX.value).toDp() })
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Its width matches the column, so the content is centred horizontally.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
        } else {
            // This box also takes clicks, so a tap on the content area calls onClick just as the
            // background does.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() },
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
