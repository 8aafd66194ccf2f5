@file:JvmName("QrScanComposablesKt")

package com.evdedor.watertest.ui.pool

import android.Manifest
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evdedor.watertest.R
import com.evdedor.watertest.base.SheetClosed
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import theme.ThemeColors
import app.ui.theme.TypographyStyles

@Composable
fun QrScanScreen(onQrCodeScanned: (Any?) -> Unit) {
    val context = LocalContext.current
    // The PreviewView is created only once. Later passes reuse the same view, so the camera stays
    // bound to one surface.
    val view = remember {
        val created = PreviewView(context)
        // FILL_CENTER scales the camera frame to cover the whole view, keeps its aspect ratio
        // and crops the overflow evenly on both sides.
        created.setScaleType(PreviewView.ScaleType.FILL_CENTER)
        created
    }
    // CameraBinder captures context, view and the callback, so it is rebuilt when any of the
    // three changes.
    val onCameraBinder = remember(context, view, onQrCodeScanned) { CameraBinder(context, view, onQrCodeScanned) }
    // The key is the CameraBinder instance itself, so the effect re-runs whenever the binder
    // is rebuilt for a new context, view or callback.
    DisposableEffect(onCameraBinder, effect = onCameraBinder)
    // The factory closes over the remembered PreviewView, so it is rebuilt only when that
    // view instance changes.
    val factory = remember(view) { PreviewViewFactory(view, 0) }
    AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
}

@Composable
fun BoxScope.CornerBrackets() {
    // Each corner is an L made from a 24×3 bar and a 3×24 bar that share one alignment. The
    // four alignments give four corners.
    val size = 24f
    val thickness = 3f
    val color = Color(4286570226L)
    val brush = RoundedCornerShape(0)
    val modifier = Modifier
    for (alignment in listOf(Alignment.TopStart, Alignment.TopEnd, Alignment.BottomStart, Alignment.BottomEnd)) {
        Box(modifier.align(alignment).width(size.dp).height(thickness.dp).background(color, brush))
        Box(modifier.align(alignment).width(thickness.dp).height(size.dp).background(color, brush))
    }
}

@Composable
fun ScanControls(spacing: Float) {
    val modifier = Modifier
    val lineColor = ThemeColors.overlayColor
    val lineShape = RectangleShape
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier.weight(1f).fillMaxWidth().background(lineColor, lineShape))
        Row(modifier.fillMaxWidth().height(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
            // The two bars around the bracket box both have weight 1.0, so they split the leftover
            // width equally and keep the box centred.
            Box(modifier.weight(1f).height(spacing.dp).background(lineColor, lineShape))
            Box(modifier.size(spacing.dp).background(Color.Transparent, lineShape)) {
                CornerBrackets()
            }
            Box(modifier.weight(1f).height(spacing.dp).background(lineColor, lineShape))
        }
        Box(modifier.weight(1f).fillMaxWidth().background(lineColor, lineShape))
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanStatusContent(activity: QrScanActivity) {
    // isProcessing starts false and is created once. It is passed to ScanOverlay as its
    // enabled value.
    val isProcessing = remember { mutableStateOf(false) }
    val viewModel = rememberPermissionState(Manifest.permission.CAMERA)
    // The permission effect is rebuilt only when the view model instance changes.
    val permissionEffect = remember(viewModel) { CameraPermissionCoroutine(viewModel) }
    LaunchedEffect(Unit) { permissionEffect() }
    val status = viewModel.status
    // The overlay is composed only in this one status. Any other status composes nothing here.
    if (status == PermissionStatus.Granted) {
        val onScan = remember(activity) { ScanResultFinisher(9, activity) }
        ScanOverlay(onScan, isProcessing.value, remember { { isProcessing.value = true } })
    }
}

@Composable
fun ScanOverlay(onQrCodeScanned: (Any?) -> Unit, enabled: Boolean, onClose: () -> Unit) {
    // Width and offset both start at 0. They are written only by the two SizeChangeHandler
    // modifiers below: width by the one on the full-width box, and offset by the one on
    // the scan-line image.
    val widthState = remember { mutableFloatStateOf(0.0f) }
    val offsetState = remember { mutableFloatStateOf(0.0f) }
    val animatable = remember { Animatable(0.0f) }
    // The current width and offset values are passed along with LineHeightAnimator. A new
    // measurement of either one therefore reaches the animator.
    LaunchedEffect(widthState.floatValue, offsetState.floatValue) {
        LineHeightAnimator(animatable, widthState, offsetState)()
    }
    // 250 is the side of the scan frame and is passed to ScanControls as its spacing.
    val f3 = 250f
    Box(Modifier.fillMaxSize()) {
        // ScanResultHandler is rebuilt when enabled or onQrCodeScanned changes. Otherwise the
        // stored handler is reused.
        val handler = remember(enabled, onQrCodeScanned) { ScanResultHandler(enabled, onClose, onQrCodeScanned) }
        QrScanScreen(handler)
        ScanControls(f3)
        Box(Modifier.fillMaxSize().onGloballyPositioned(remember { SizeChangeHandler(widthState, 0) })) {
            // The scan line's offset comes from the same animatable that LineHeightAnimator drives.
            Image(
                painter = painterResource(R.mipmap.i_take_line),
                contentDescription = "扫描线",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .graphicsLayer { translationY = animatable.value }
                    .onGloballyPositioned(remember { SizeChangeHandler(offsetState, 1) })
            )
        }
        val closeSize = 40f
        // The close button's action goes to onQrCodeScanned, not onClose.
        Image(
            painter = painterResource(R.mipmap.i_close1),
            contentDescription = "关闭按钮",
            modifier = Modifier
                .padding(start = 12.dp, top = closeSize.dp)
                .size(closeSize.dp, 45.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onQrCodeScanned(SheetClosed) }
                )
        )
        // The bottom strip is 144 tall and full width. It holds the instruction text.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(144.dp)
                .background(Color(4278255873L), RectangleShape)
        ) {
            Text("Align the QR code within the frame to scan", Modifier.align(Alignment.Center), style = TypographyStyles.menuText)
        }
    }
}
