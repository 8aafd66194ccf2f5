/*
 * Builds the body of a bottom-sheet purchase dialog: a header with cover, name, price and close
 * icon, then spec chips, a quantity stepper and an OK button. ShopDetailDialogContent keeps the
 * selected spec index and the quantity in remembered int states. SpecsContainer chips change the
 * index through onSelected, and the stepper changes the quantity. OK hands both states, together
 * with the dialog and login visibility flags, to BuyProduct. BuyProduct reads them and, after a
 * hand-off, sets the quantity back to 1.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.FlowRow

import com.evdedor.watertest.R
import com.evdedor.watertest.base.OrderStepMgr
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.AquacareProductPriceText

import image.AquacareAsyncImage

import theme.DividerColor
import theme.ProductNameTextStyle
import theme.QuantityBorderColor
import theme.QuantityTextStyle
import theme.SectionTitleTextStyle

/**
 * Must be called inside a Box, because the sheet uses BoxScope.align to sit at the bottom of that
 * Box.
 */
@Composable
fun BoxScope.ShopDetailDialogContent(
    shopInfo: ShopInfo,
    onAddToCart: (OrderStepMgr?) -> Unit,
    visible: MutableState<Boolean>,
    loginDialogVisible: MutableState<Boolean>
) {
        // Starts at 0, so the first spec is preselected. remember has no key, so a different
        // shopInfo shown during the same composition keeps the old index.
        val specsIndex = remember { mutableIntStateOf(0) }
        // A fixed 521dp column with only the top corners rounded, anchored to the bottom of the
        // enclosing Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(521.dp)
                .align(Alignment.BottomCenter)
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
                    .height(78.dp)
            )
            {
                AquacareAsyncImage(
                    model = shopInfo.product_cover,
                    contentDescription = "产品图片",
                    modifier = Modifier
                        .size(78.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
                // weight(1f) gives the text the width left between the 78dp cover and the 26dp
                // close icon. fillMaxHeight lets the price sit at the bottom of the 78dp row while
                // the name stays at the top.
                Box(
                    modifier = Modifier.weight(1f).padding(start = 8.dp).fillMaxHeight()
                ){
                    Text(
                        text = shopInfo.product_name,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ProductNameTextStyle
                    )

                    AquacareProductPriceText(
                        productPrice = shopInfo.product_price,
                        modifier = Modifier.align(Alignment.BottomStart)
                    )
                }

                // Closing only hides the dialog. The spec index and quantity persist while this
                // composable stays in composition.
                Image(
                    painter = painterResource(id = R.mipmap.i_close),
                    contentDescription = "关闭按钮",
                    modifier = Modifier
                        .size(26.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                visible.value = false
                            }
                        )
                )
            }
            // The padding comes before background, so the 1dp line is inset 16dp at each side with
            // 24dp above and below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .background(DividerColor)
                    .height(1.dp)
            )

            Text(
                text = "Specifications",
                modifier = Modifier.padding(start = 16.dp),
                style = SectionTitleTextStyle
            )

            // Chips wrap onto new lines when they run out of width, with 8dp gaps in both
            // directions.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 24.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                shopInfo.product_specs_list.forEachIndexed { index, specsOption ->
                    val isSelected = specsIndex.intValue == index
                    val specsName = specsOption.product_specs
                    // Each chip's click stores its own list position, and isSelected compares that
                    // position with specsIndex. The selected chip uses requiredWidth 90.w.dp,
                    // which ignores the parent's constraints, while the others use width 60.w.dp.
                    SpecsContainer(
                        isSelected = isSelected,
                        specsName = specsName,
                        onSelected = { specsIndex.intValue = index },
                        modifier = if (isSelected) Modifier.requiredWidth(90.w.dp)
                        else Modifier.width(60.w.dp)
                    )
                }
            }

            Text(
                text = "Quantity",
                modifier = Modifier.padding(start = 16.dp),
                style = SectionTitleTextStyle
            )

            // Starts at 1 and survives recomposition even though it is declared partway through
            // the Column.
            val quantity = remember { mutableIntStateOf(1) }

            // A 100 by 42dp pill: a 16dp tap box at each end, with the count taking the width left
            // between them.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp)
                    .border(1.dp, QuantityBorderColor, RoundedCornerShape(21.dp))
                    .size(100.dp, 42.dp),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The floor is 1: a count of 3 becomes 2, and a count of 1 stays 1.
                            quantity.intValue = if (quantity.intValue > 1) quantity.intValue - 1 else 1
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.i_reduce),
                        contentDescription = "减少数量",
                        modifier = Modifier
                            .size(8.dp)
                            .align(Alignment.Center)
                    )
                }
                // The string concatenation turns the int into display text.
                Text(
                    text = "" + quantity.intValue, //数量
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = QuantityTextStyle
                )
                Box(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The cap is 100: 99 becomes 100, and 100 stays 100.
                            quantity.intValue = if (quantity.intValue < 100) quantity.intValue + 1 else 100
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.i_add),
                        contentDescription = "增加数量",
                        modifier = Modifier
                            .size(8.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            // The weighted spacer takes the leftover height of the fixed column, pushing the
            // button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The argument order matters: visible fills BuyProduct's dialogVisible slot, and
            // loginDialogVisible fills its visible slot.
            AquacareMaterialButton(
                text = "OK",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp, bottom = 4.dp),
                onClick = {
                    BuyProduct(shopInfo, onAddToCart, visible, loginDialogVisible, quantity, specsIndex)
                }
            )
        }
}

/**
 * A selectable chip showing one spec name, tinted and bordered by isSelected, which shrinks
 * slightly while pressed.
 */
@Composable
fun SpecsContainer(
    isSelected: Boolean,
    specsName: String,
    onSelected: () -> Unit,
    modifier: Modifier
) {
    val backgroundColor = if (isSelected) Color(0xFFF5F8FA) else Color.White
    val borderColor = if (isSelected) AquacareMaterialButonBorderColor else Color(0xFFDBDBDB)

    // The same source is passed to clickableWithEffect, so the pressed state read below comes from
    // this chip's own touches.
    val interaction = remember { MutableInteractionSource() }
    // Animates to 0.95 over 100ms while pressed, and back to 1.0 on release.
    val pressedScale by animateFloatAsState(
        targetValue = if (interaction.collectIsPressedAsState().value) 0.95f else 1.0f,
        animationSpec = tween(durationMillis = 100), label = "pressEffect"
    )

    // graphicsLayer comes first, so the scale applies to the background, the border and the text
    // together. The caller's modifier comes after the padding, so its width sets the inner content
    // width, and the padding is added outside it.
    Row(
        modifier = Modifier
            .graphicsLayer {
                // Scaling in graphicsLayer changes only the drawing, not the layout, so
                // neighbouring chips in the FlowRow do not shift.
                scaleX = pressedScale
                scaleY = pressedScale
            }
            .background(color = backgroundColor, shape = RoundedCornerShape(6.w.dp))
            .border(
                1.dp,
                color = borderColor,
                shape = RoundedCornerShape(6.w.dp)
            )
            .padding(vertical = 6.w.dp, horizontal = 1.w.dp)
            .then(modifier)
            .clickableWithEffect(interaction, onClick = onSelected),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        AquacareNormalText(
            text = specsName,
            fontSize = 12.sp,
            modifier = Modifier,
            isSemiBold = true,
            color = hexStringToColor("#181A1E")
        )
    }
}
