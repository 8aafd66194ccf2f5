/*
 * Shared Jetpack Compose pieces for the app's screens: bars, input fields, rows, buttons and
 * dialogs, all styled from the theme module. Both dialogs place their card inside AnimatedDialog.
 * AnimatedDialog keeps a Dialog composed until its fade or slide-out has finished, so a caller
 * hides a dialog by passing isVisible = false rather than by removing it from the tree.
 * SwipeDeleteItem and BeginTestButton hold their own remembered state and coroutines. The other
 * composables keep no state and report user actions only through their callbacks.
 */
@file:JvmName("ScreenComposables")

package com.evdedor.watertest.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evdedor.watertest.R
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.CurrencyTextStyle
import theme.DividerColor
import theme.InputTextStyle
import theme.LabelTextStyle
import theme.PriceTextStyle
import theme.PrimaryColor
import theme.TitleTextStyle
import theme.TopBarBackground

/**
 * The title is centred over the full width whether or not the back button is shown. The right side
 * shows either a close icon or a bold text button, and both call onSkipClick, so showCloseIcon
 * only chooses the look.
 */
@Composable
fun NavigationBar(
    showBackButton: Boolean = true, // 是否显示返回按钮，默认是
    title: String, // 标题
    showCloseIcon: Boolean = true, // 为真时右侧显示图标按钮，否则显示跳过文本
    skipText: String = "Skip", // 跳过文本，默认是Skip
    transparentBackground: Boolean = false, // 背景是否透明，默认否
    onBackClick: () -> Unit = {}, // 返回点击事件
    onSkipClick: () -> Unit = {}, // 跳过点击事件
) {
    // The 20dp top padding comes after the background in the modifier chain, so the background
    // colour also fills the padded strip above the buttons.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = if (transparentBackground) Color.Transparent else TopBarBackground)
            .padding(top = 20.dp)
    ) {
        // With showBackButton false nothing is placed at the start edge. The title still stays
        // centred because it aligns to the Box, not to the button.
        if (showBackButton) {
            IconButton(
                onClick = { onBackClick() }, modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.i_back),
                    contentDescription = "返回",
                    tint = Color(0xFF203164) // 设置图标颜色
                )
            }
        }

        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = TitleTextStyle
        )

        // skipText is used only in this branch and is ignored when showCloseIcon is true.
        if (!showCloseIcon) {
            TextButton(
                onClick = { onSkipClick() }, modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = skipText,
                        fontSize = 16.sp,
                        color = Color(0xFF203164), // 设置文本颜色
                        style = TextStyle(fontWeight = FontWeight(700))
                    )
                }
            }
        } else {
            IconButton(
                onClick = { onSkipClick() }, modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color(0xFF203164)
                )
            }
        }
    }
}

/**
 * The caller owns value and must feed each onValueChange result back in; otherwise typed
 * characters are dropped on the next recomposition.
 */
@Composable
fun PhoneInputField(
    value: String,
    onValueChange: (String) -> Unit,
    errorText: String = "Please enter your phone number.",
    isError: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = InputTextStyle,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            decorationBox = { innerTextField ->
                Box {
                    // 输入为空时显示提示文本
                    if (value.isEmpty()) {
                        // errorText acts as a grey placeholder drawn under the real text field. It
                        // shows only while value is empty and disappears on the first character,
                        // whatever isError is.
                        Text(text = errorText, style = InputTextStyle, color = Color.Gray)
                    }
                    innerTextField()
                }
            }
        )
        // 输入框下方的分隔线
        if (isError) {
            // isError only decides whether the 1dp divider below the field is drawn. It changes
            // neither the text colour nor the placeholder colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(DividerColor)
            )
        }
    }
}

/**
 * The row's three tappable parts report through one callback by code: 0 for the left image, 1 for
 * the delete image and 2 for the right-hand text. Each part is composed only when its own flag is
 * set, so a code is never sent for a hidden part.
 */
@Composable
fun EditableItemRow(
    label: String,
    hasDeleteButton: Boolean = false,
    initialImageRes: Int = R.mipmap.i_back,
    showInitialImage: Boolean = true,
    showImage: Boolean = false,
    isEditable: Boolean = false,
    text: String = "",
    deleteImageRes: Int = R.mipmap.i_del,
    textStyle: TextStyle = TitleTextStyle,
    onValueChange: (Int) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The row is a fixed 88dp tall, and the white background is chosen only when hasDeleteButton
    // is true. hasDeleteButton affects nothing else; showImage is what controls the delete image.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp)
            .background(if (hasDeleteButton) Color.White else TopBarBackground)
    ) {
        // Content sits along the bottom edge with 10dp padding rather than being centred
        // vertically in the 88dp box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .align(Alignment.BottomCenter)
        ) {
            // 左侧返回图标，点击回调 0
            if (showInitialImage) {
                // indication = null removes the ripple, and each clickable remembers its own
                // interaction source.
                Image(
                    painter = painterResource(id = initialImageRes),
                    contentDescription = "返回",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onValueChange(0) }
                )
            }

            // Label
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Center),
                style = textStyle
            )

            // 右侧删除图标，点击回调 1
            if (showImage) {
                // This image and the text at 256 both align to CenterEnd with the same end
                // padding, so with showImage and isEditable both true they occupy the same spot.
                Image(
                    painter = painterResource(id = deleteImageRes),
                    contentDescription = "删除按钮",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(width = 17.dp, height = 20.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onValueChange(1) }
                )
            }

            // 右侧文本按钮，点击回调 2
            if (isEditable) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onValueChange(2) },
                    style = textStyle
                )
            }
        }
    }
}

/**
 * The optional "Total ", "AUD" and the amount are aligned on a shared text baseline, so the
 * differently sized styles line up.
 */
@SuppressLint("DefaultLocale")
@Composable
fun PriceRow(
    price: String,
    hasLabel: Boolean = false,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        if (hasLabel) {
            Text(
                text = "Total ",
                modifier = Modifier.alignByBaseline(),
                style = LabelTextStyle
            )
        }
        Text(
            text = "AUD",
            modifier = Modifier
                .padding(end = 4.dp)
                .alignByBaseline(),
            style = CurrencyTextStyle
        )
        // price must be a string that BigDecimal accepts; an empty or non-numeric string throws
        // NumberFormatException during composition. The value is shown with two decimals, for
        // example "7.5" becomes "7.50". format uses the device's default locale, so the decimal
        // separator can be a comma.
        Text(
            text = String.format("%.2f", BigDecimal(price).toFloat()),
            modifier = Modifier.alignByBaseline(),
            style = PriceTextStyle
        )
    }
}

/**
 * The button calls onDismiss, while a back press or a tap on the dimmed area outside the card
 * calls onConfirm through AnimatedDialog's onDismissRequest.
 */
@Composable
fun DoneDialog(
    isVisible: Boolean,
    doneText: String,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AnimatedDialog(
        isVisible = isVisible,
        onDismissRequest = onConfirm
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = doneText,
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 32.dp),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF285B77)
            )
            // The container is transparent and the colour comes from the modifier's background, so
            // the bar fills the card width edge to edge with square corners and no inner padding.
            TextButton(
                shape = RectangleShape,
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF285B77))
                    .height(45.dp),
                contentPadding = PaddingValues(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color(0xFF285B77)
                )
            ) {
                Text(
                    text = title, fontSize = 14.sp, color = Color.White, style = TextStyle(
                        fontWeight = FontWeight(700), // 设置字体加粗
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * The row slides left to reveal a red delete strip underneath. width and height are in dp. offsetX
 * is the fraction of the strip that must be uncovered on release for the row to stay open.
 */
@Composable
fun SwipeDeleteItem(
    width: Float = 45f,
    height: Float = 145f,
    borderRadius: Float = 0f,
    offsetX: Float = 0.5f, // 松手时超过删除区宽度的该比例则保持展开
    onDelete: () -> Unit,
    content: @Composable () -> Unit
) {
    // This is recomputed each composition from the current density; for example, width 45 at
    // density 2.0 gives 90px of travel.
    val maxSwipePx = with(LocalDensity.current) { width.dp.toPx() }
    // With the defaults at density 2.0 the threshold is 45px. Releasing at -50px settles open at
    // -90px, and releasing at -30px springs back to 0.
    val swipeThresholdPx = maxSwipePx * offsetX
    // This is the top layer's horizontal offset in pixels. It stays between -maxSwipePx and 0, so
    // the row can only be dragged left.
    val swipeOffset = remember { Animatable(0f) }
    // This lets the tap handler skip closing the row while a drag is in progress.
    val isDragging = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
    ) {
        // 底层删除区域
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Red, RoundedCornerShape(borderRadius.dp))
                .clip(RoundedCornerShape(borderRadius.dp))
        ) {
            // The clickable area covers only the right-hand width.dp of the red layer, which is
            // the part exposed when the row is fully open.
            Box(
                modifier = Modifier
                    .width(width.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The row closes first, and onDelete runs only after animateTo returns. If
                        // the coroutine is cancelled mid-animation, animateTo throws and onDelete
                        // is not called.
                        coroutineScope.launch {
                            swipeOffset.animateTo(0f)
                            onDelete()
                        }
                    }
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.i_del),
                    contentDescription = "删除图标",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(width = 21.dp, height = 24.dp)
                )
            }
        }
        // 上层可滑动的内容
        Box(
            modifier = Modifier
                .offset { IntOffset(swipeOffset.value.roundToInt(), 0) }
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(borderRadius.dp))
                .pointerInput(Unit) {
                    // Drag and tap detection sit in two separate pointerInput blocks, so each
                    // detector runs its own loop on the same content layer.
                    detectHorizontalDragGestures(onDragStart = {
                        isDragging.value = true
                    }, onDragEnd = {
                        isDragging.value = false
                        coroutineScope.launch {
                            // On release the row settles at one of two rest positions, fully open
                            // or closed, depending on the threshold computed above.
                            swipeOffset.animateTo(
                                if (swipeOffset.value < -swipeThresholdPx) -maxSwipePx else 0f
                            )
                        }
                    }, onDragCancel = {
                        isDragging.value = false
                        coroutineScope.launch { swipeOffset.animateTo(0f) }
                    }, onHorizontalDrag = { _, dragAmount ->
                        coroutineScope.launch {
                            // Each drag delta is added and then clamped, so dragging right past 0
                            // or left past the strip is ignored. For example, with a 90px maximum,
                            // a further -20px drag from -80px stops at -90px.
                            swipeOffset.snapTo((swipeOffset.value + dragAmount).coerceIn(-maxSwipePx, 0f))
                        }
                    })
                }
                .pointerInput(Unit) {
                    // Tapping the content while it is open slides it shut; the content itself is
                    // given no open or closed state.
                    detectTapGestures(onTap = {
                        if (!isDragging.value) {
                            coroutineScope.launch { swipeOffset.animateTo(0f) }
                        }
                    })
                }
        ) { content() }
    }
}

/**
 * The label is replayed through a View-based TextSwitcher, and textWidth is the pause between
 * replays in milliseconds. Clicks are handled by the whole Box, not by the label.
 */
@Composable
fun BeginTestButton(
    modifier: Modifier = Modifier, textWidth: Long = 2000, onClick: () -> Unit
) {
    // This holds the TextSwitcher built by the factory so the effect below can drive it. Because
    // it is state, setting it restarts that effect.
    val textSwitcher = remember { mutableStateOf<TextSwitcher?>(null) }

    // TextSwitcher 创建后按间隔反复切换文本以播放动画
    LaunchedEffect(textSwitcher.value) {
        // On the first run the switcher does not exist yet, so the effect exits. The factory then
        // stores the view, the key changes and the effect relaunches with it.
        val switcher = textSwitcher.value ?: return@LaunchedEffect
        // The loop runs until the composable leaves the composition, which cancels it at the
        // delay. Each setText swaps the two child TextViews and plays the in and out animations
        // even though the text is unchanged. With the default 2000, the label replays every two
        // seconds.
        while (true) {
            switcher.setText("Begin Test")
            delay(timeMillis = textWidth)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(23.dp))
            .background(PrimaryColor)
            .clickable { onClick() }
    ) {
        // factory runs once per view instance, so later recompositions do not rebuild the
        // switcher.
        AndroidView(
            factory = { context ->
                TextSwitcher(context).apply {
                    // TextSwitcher needs two children, so this factory is called to create both
                    // TextViews, each one centred and white.
                    setFactory {
                        TextView(context).apply {
                            gravity = Gravity.CENTER
                            setTextColor(android.graphics.Color.WHITE)
                        }
                    }
                    inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_text_in_upside_down)
                    outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_text_out_upside_down)
                }.also { textSwitcher.value = it }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
        )
    }
}

/**
 * isRow switches the label colour and the gap after the icon; the font size is the same either
 * way.
 */
@Composable
fun CallButton(
    text: String,
    iconRes: Int = R.mipmap.i_call1,
    isRow: Boolean = false,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The controller can be null when no keyboard controller is available, hence the safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The keyboard is hidden before onClick runs, so whatever the callback shows starts without
    // the keyboard covering it.
    Button(
        onClick = {
            keyboardController?.hide()
            onClick()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(23.dp)),
        colors = ButtonDefaults.buttonColors(
            containerColor = PrimaryColor
        )
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 图标部分
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "电话图标", modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
            )
            // Text
            Text(
                text = text,
                fontSize = if (isRow) 14.sp else 14.sp,
                fontWeight = FontWeight.W700,
                color = if (isRow) Color(0xFF2EAFB9) else Color(0xFF30326F),
                style = TextStyle(fontWeight = FontWeight(700)),
                modifier = Modifier
                    .padding(start = if (isRow) 4.dp else 6.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * The layout and button wiring match DoneDialog, with a ResultBar added between the heading and
 * the button. Here title is the heading and doneText labels the button.
 */
@Composable
fun StatusDialog(
    isVisible: Boolean,
    title: String,
    statusType: StatusType,
    statusText: String,
    doneText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AnimatedDialog(
        isVisible = isVisible,
        onDismissRequest = onConfirm
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 32.dp),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF285B77)
            )
            // statusType and statusText are passed through unchanged.
            ResultBar(
                status = statusType,
                text = statusText,
                modifier = Modifier.fillMaxWidth()
            )
            TextButton(
                shape = RectangleShape,
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF285B77))
                    .height(45.dp),
                contentPadding = PaddingValues(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color(0xFF285B77)
                )
            ) {
                Text(
                    text = doneText, fontSize = 14.sp, color = Color.White, style = TextStyle(
                        fontWeight = FontWeight(700), // 设置字体加粗
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * The dialog fades in and out and, when slideIn is true, also slides up from below on show and
 * back down on hide. A tap outside the content or a back press only calls onDismissRequest; the
 * caller must flip isVisible to actually hide the dialog.
 */
@Composable
fun AnimatedDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    fade: Boolean = true,
    slideIn: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Alpha starts at 0, so the first show always fades in from transparent.
    val alphaAnim = remember { Animatable(0f) }
    // 滑动进度：1 表示完全位于屏幕下方，0 表示就位
    val slideAnim = remember { Animatable(if (slideIn) 1f else 0f) }
    // The slide distance is the screen height in dp, so the content starts fully below the visible
    // area.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()

    // The effect is keyed on isVisible. Toggling it cancels the running animations and starts new
    // ones from the current values, so reversing mid-animation continues instead of jumping.
    LaunchedEffect(isVisible) {
        val target = if (isVisible) 1f else 0f
        // Alpha and slide run in parallel child coroutines, each lasting 300ms when animated.
        launch {
            if (fade) {
                alphaAnim.animateTo(target, animationSpec = tween(300))
            } else {
                // With fade false the alpha jumps straight to its target. On hide, the dialog
                // therefore disappears on the next frame unless a slide is still running.
                alphaAnim.snapTo(target)
            }
        }
        // The slide target is the inverse of the alpha target: showing moves it from 1 to 0 (into
        // place), and hiding moves it from 0 to 1 (off the bottom).
        if (slideIn) {
            launch { slideAnim.animateTo(1f - target, animationSpec = tween(300)) }
        }
    }

    // 隐藏后等待退出动画结束再移除弹窗
    if (isVisible || alphaAnim.value > 0f || (slideIn && slideAnim.value < 1f)) {
        // For example, when hiding with fade only, alpha goes from 1 to 0 over 300ms, and each
        // frame re-runs the check above, which leaves the Dialog composed until alpha reads 0.
        // usePlatformDefaultWidth = false lets the backdrop span the full window width.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // This is the full-screen backdrop. Its alpha fades all the content, and a tap on it
            // that the inner box does not consume calls onDismissRequest.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = alphaAnim.value }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismissRequest
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The empty clickable consumes taps on the content so they do not fall through to
                // the backdrop and dismiss the dialog.
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            if (slideIn) {
                                // A slide value of 1 moves the content down one full screen
                                // height, converted to pixels, and 0 leaves it in place. A value
                                // of 0.5 puts it half a screen lower.
                                translationY = slideAnim.value * screenHeight.dp.toPx()
                            }
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                ) {
                    content()
                }
            }
        }
    }
}
