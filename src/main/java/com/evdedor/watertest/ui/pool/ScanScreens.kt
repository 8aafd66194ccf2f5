/*
 * Builds the camera scan screen for a test card. ScanScreen starts effects that check the camera
 * permission, refresh the view model and receive the card type and analysis text states. Once
 * permission is granted, it hands ScanOverlay the card type and the current analysis text.
 * ScanOverlay shows the live CameraPreview under a card-specific frame with a falling scan line,
 * and keeps the preview size, the crop box state and the ImageCapture that CameraPreview reports
 * once bound; the shutter passes all of these to TakePictureAction. When isPreviewing is false,
 * the camera composable leaves composition, which unbinds the camera, and the captured bitmap is
 * shown with an Analyzing label.
 */
@file:JvmName("ScanScreens")

package com.evdedor.watertest.ui.pool

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.base.SheetClosed
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.ui.ScanFlashlightButton
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import device.PictureCamera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import theme.ScanLabelBackground
import theme.ScanLabelTextStyle
import theme.ScanPanelBackground

@Composable
fun CameraPreview(
    onCaptureReady: (ImageCapture) -> Unit,
    onPreviewSizeChanged: (Int, Int) -> Unit
) {
    // The PreviewView is remembered, so the same view survives recomposition; the layout listener,
    // the camera binding and the AndroidView factory all use that one instance.
    val context = LocalContext.current
    val previewView = remember {
        PreviewView(context).apply { scaleType = PreviewView.ScaleType.FILL_CENTER }
    }

    // 预览尺寸变化时回调
    DisposableEffect(previewView) {
        // Fires on each layout pass and reports the view's pixel size, for example 1080 by 2340,
        // which the caller stores as its preview size.
        val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            onPreviewSizeChanged(view.width, view.height)
        }
        previewView.addOnLayoutChangeListener(listener)
        // Removing the listener on dispose keeps it from outliving the composable.
        onDispose { previewView.removeOnLayoutChangeListener(listener) }
    }

    // 绑定相机预览与拍照用例
    DisposableEffect(Unit) {
        // The provider future resolves asynchronously; its listener runs on the main executor
        // because CameraX binding must happen on the main thread.
        val cameraProviderFuture = PictureCamera.getInstance(context)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val imageCapture = ImageCapture.Builder().build()
            // Unbinding first clears any use cases bound earlier, so only this preview and capture
            // pair stays bound to the camera.
            cameraProvider.unbindAll()
            // The context must be a LifecycleOwner, such as the hosting activity, or the cast
            // throws ClassCastException; the camera then follows that owner's lifecycle.
            cameraProvider.bindToLifecycle(
                context as LifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageCapture
            )
            // The caller gets the ImageCapture only after binding succeeds, so until then it has
            // none to shoot with.
            onCaptureReady(imageCapture)
        }, ContextCompat.getMainExecutor(context))
        onDispose {
            // get() is called only when the future is done, so disposal never blocks waiting for
            // the provider.
            if (cameraProviderFuture.isDone) cameraProviderFuture.get().unbindAll()
        }
    }

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { previewView }
    )

}

@Composable
fun FallingLineAnimation(durationMillis: Int) {
    // Pixel height of the whole box, set on every global layout pass.
    var viewHeight by remember { mutableFloatStateOf(0f) }
    // Y offset of the line image inside the box, which is 0 while the image is aligned to the top.
    var topPosition by remember { mutableFloatStateOf(0f) }
    val animatedValue = remember { Animatable(0f) }

    LaunchedEffect(viewHeight, topPosition) {
        // The animation starts only once the box height is measured and positive and the line's
        // top offset is not negative. A change to either restarts it.
        if (viewHeight > 0 && topPosition >= 0) {
            // For a 1200 px box with the line at 0, the line moves 1200 px down over each
            // durationMillis and then jumps back to 0, because RepeatMode.Restart is used.
            val fullRange = viewHeight + topPosition
            // Snapping to 0 makes a restart after a size change begin at the top instead of
            // continuing from the old offset.
            animatedValue.snapTo(0f)
            // With infiniteRepeatable, animateTo never returns on its own; it runs until a key
            // change or leaving composition cancels the effect.
            animatedValue.animateTo(
                targetValue = fullRange,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { layoutCoordinates ->
                viewHeight = layoutCoordinates.size.height.toFloat()
            }
    ) {
        Image(
            painter = painterResource(R.mipmap.i_take_line),
            contentDescription = "循环下落",
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    topPosition = layoutCoordinates.positionInParent().y
                }
                .align(Alignment.TopCenter)
                .graphicsLayer {
                    // The value is read inside graphicsLayer, so each frame only updates the
                    // layer's offset and does not recompose the image.
                    translationY = animatedValue.value
                }
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanScreen(activity: ScanActivity) {
    val viewModel: UserProfileViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 2))
    val uiState = viewModel.userState.collectAsState()
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)
    val cardType = remember { mutableStateOf("") }
    // Starts as an empty string; a null value is turned back into an empty string by orEmpty()
    // before it reaches ScanOverlay.
    val analysisResult = remember { mutableStateOf<String?>("") }

    LaunchedEffect(Unit) {
        CameraPermissionCheck(cameraPermission)
    }
    LaunchedEffect(Unit) {
        PoolUserRefreshCoroutine(viewModel).invoke(this)
    }
    // The key is a boolean, so the effect runs at first composition and again each time the state
    // enters or leaves SuccessState, not on every emission.
    LaunchedEffect(uiState.value is SuccessState) {
        LoadAiKeyAction(analysisResult, uiState)
    }
    LaunchedEffect(Unit) {
        InitScanType(activity, cardType)
    }

    // Without the permission, nothing is drawn, so the camera is never bound.
    if (cameraPermission.status.isGranted) {
        // A missing, empty or unknown "KEY1" extra falls back to TS.
        val type = when (cardType.value) {
            "CC" -> CardType.CC
            "RS" -> CardType.RS
            else -> CardType.TS
        }
        // remember(activity) keeps one callback instance across recompositions, so ScanOverlay is
        // not handed a new lambda each time.
        ScanOverlay(
            onPhotoTaken = remember(activity) { ScanResultFinisher(10, activity) },
            type = type,
            analysisResult = analysisResult.value.orEmpty()
        )
    }
}

@Composable
fun ScanOverlay(
    onPhotoTaken: (Any?) -> Unit,
    type: CardType,
    analysisResult: String
) {
    // Stays null until CameraPreview finishes binding; the shutter ignores taps while it is null.
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    val isPreviewing = remember { mutableStateOf(true) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Null until the frame image has been positioned and CropBoxAction has run with it.
    val cropRect = remember { mutableStateOf<CropRect?>(null) }
    // Width and height in pixels, as reported by the preview's layout listener.
    val previewSize = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    // The flag only reaches the camera when the shutter is pressed, as the flash mode of that
    // capture.
    var isFlashOn by remember { mutableStateOf(false) }

    Box(Modifier.fillMaxSize()) {
        if (isPreviewing.value) {
            // 现场预览模式
            CameraPreview(
                onCaptureReady = { capture ->
                    imageCapture.value = capture
                },
                onPreviewSizeChanged = { width, height ->
                    previewSize.value = Pair(width, height)
                }
            )

            // The when covers every CardType value, so adding a card type requires a new frame
            // resource here.
            val bgRes = when (type) {
                CardType.TS -> R.mipmap.i_ts_bg
                CardType.CC -> R.mipmap.i_cc_bg
                CardType.RS -> R.mipmap.i_rs_bg
            }
            // The frame is drawn over the preview and scaled to the screen width, keeping its
            // aspect ratio; each time it is positioned, CropBoxAction receives its coordinates, so
            // the crop box follows where the frame really lies.
            Image(
                painter = painterResource(bgRes),
                contentDescription = "扫描背景",
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        CropBoxAction(type, cropRect, coordinates)
                    },
                contentScale = ContentScale.FillWidth
            )
            // One full sweep of the scan line takes 6000 ms.
            FallingLineAnimation(6000)

        } else {
            // 结果图模式
            bitmap.value?.let {
                // If no bitmap has been set, result mode shows only the label.
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = "预览大图",
                    modifier = Modifier.fillMaxSize()
                )
            }
            // 文字区域
            Box(
                Modifier
                    .padding(bottom = 168.dp)
                    .size(94.dp, 32.dp)
                    .align(Alignment.BottomCenter)
                    .background(ScanLabelBackground, shape = RoundedCornerShape(16.dp))
            ) {
                // The 168 dp bottom padding puts this 32 dp label 24 dp above the 144 dp bottom
                // panel.
                Text(
                    "Analyzing",
                    modifier = Modifier.align(Alignment.Center),
                    style = ScanLabelTextStyle
                )
            }
        }



        // Drawn after the mode-specific content, so the close button stays on top in both modes;
        // it reports SheetClosed through the same callback that receives the photo result.
        Image(
            painter = painterResource(R.mipmap.i_close1),
            contentDescription = "关闭按钮",
            modifier = Modifier
                .padding(start = 12.dp, top = 40.dp)
                .size(40.dp, 45.dp)
                .clickable(
                    indication = null, // 去除点击效果
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onPhotoTaken(SheetClosed) }
                )
        )

        // This bottom panel is 144 dp tall and holds the 72 dp shutter button, 20 dp below the
        // panel's top edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height(144.dp)
                .align(Alignment.BottomCenter)
                .background(ScanPanelBackground, RectangleShape)
        ) {
            // 拍照按钮
            Image(
                painter = painterResource(R.mipmap.i_take),
                contentDescription = "拍照按钮",
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(72.dp)
                    .align(Alignment.TopCenter)
                    .clickable(
                        indication = null, // 去除点击效果
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            imageCapture.value?.let { capture ->
                                capture.flashMode =
                                    if (isFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
                                // The capture goes through BitmapCaptureCallback: the picture is cropped
                                // to the card's box and shown, and it is sent to the AI service.
                                TakePictureAction(imageCapture, type, previewSize, cropRect, isPreviewing, bitmap,
                                    isLoading, analysisResult, onPhotoTaken).invoke()
                            }
                        }
                    )
            )
        }

        // As the last child, the flashlight button draws above everything else; it only flips
        // isFlashOn.
        ScanFlashlightButton(
            isOn = isFlashOn,
            onClick = { isFlashOn = !isFlashOn },
            content = { }
        )
    }
}
