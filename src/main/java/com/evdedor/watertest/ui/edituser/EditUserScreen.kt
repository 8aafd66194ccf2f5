package com.evdedor.watertest.ui.edituser

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.TypographyStyles
import coil.compose.AsyncImage
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.RetryEvent
import com.evdedor.watertest.base.StepOneAction
import com.evdedor.watertest.base.StepTwoAction
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.observeEvent
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.User
import com.evdedor.watertest.ui.AnimatedDialog
import com.evdedor.watertest.ui.CallButton
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.PhoneInputField
import com.evdedor.watertest.viewModel.EditUserInfoViewModel
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import com.evdedor.watertest.viewModel.ViewModelFactory3
import theme.AppColors

/**
 * The profile editor: step 0 the overview (avatar, name, email), 1 the name, 2 the email. The
 * avatar row opens the photo sheet (Take photo / Choose from album / Cancel); the picture is saved
 * as a JPEG and uploaded, and its file_url becomes the user's avatar through editUserInfo, as the
 * name and the email do. Events go to [EditUserStepHandler]; back (the activity's RetryEvent) too.
 */
@Composable
fun EditUserScreen(activity: EditUserInfoActivity) {
    val userViewModel = viewModel<EditUserInfoViewModel>(factory = ViewModelFactory3(activity))
    val formViewModel = viewModel<UserProfileViewModel>(factory = ViewModelFactory(activity, 2))
    val stepState = remember { mutableIntStateOf(0) }
    val photoSheet = remember { mutableStateOf(false) }
    val onEvent = remember { EditUserStepHandler(activity, userViewModel, formViewModel, stepState) }
    val avatarResult = remember { AvatarResult(activity, photoSheet, onEvent) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview(), avatarResult::onPhoto)
    val album = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), avatarResult::onAlbum)
    val uploadState = userViewModel.userInfo.collectAsState()
    val updateState = formViewModel.updateProfileState.collectAsState()
    val user = UserManager.userEvents.collectAsState().value ?: User()

    // The uploaded file's URL becomes the avatar.
    LaunchedEffect(uploadState.value) { UploadResultEffect(uploadState, formViewModel) }
    // A saved name or email returns to the overview.
    LaunchedEffect(updateState.value) {
        if (updateState.value is SuccessState) stepState.intValue = 0
    }
    // The forms' messages ("Please enter your email.") are shown as toasts.
    LaunchedEffect(Unit) { EventBus.messages.collect(EditUserLogCollector.INSTANCE) }
    observeEvent(LocalLifecycleOwner.current, EventBus.events) { if (it is RetryEvent) onEvent(BackEvent.INSTANCE) }

    when (stepState.intValue) {
        0 -> ProfileOverview(user, onEvent) { photoSheet.value = true }
        1 -> NameForm(user, onEvent)
        else -> EmailForm(user, onEvent)
    }
    AnimatedDialog(isVisible = photoSheet.value, onDismissRequest = { photoSheet.value = false }, slideIn = true) {
        PhotoSourceSheet(camera, album, photoSheet)
    }
}

/** One row of the overview: [label], then [content] at the end; a tap calls [onClick]. */
@Composable
private fun ProfileRow(label: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(64.dp).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ).padding(horizontal = 16.dp)
    ) {
        Text(text = label, modifier = Modifier.align(Alignment.CenterStart), style = TypographyStyles.helperText)
        Box(modifier = Modifier.align(Alignment.CenterEnd)) { content() }
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider).align(Alignment.BottomCenter))
    }
}

@Composable
private fun ProfileOverview(user: User, onEvent: (Any?) -> Unit, onAvatarClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(title = "Profile", onBackClick = { onEvent(BackEvent.INSTANCE) }, onSkipClick = { onEvent(BackEvent.INSTANCE) })
        ProfileRow("Avatar", onAvatarClick) {
            // The avatar's URL, or the default picture while there is none.
            AsyncImage(
                model = user.user_avatar.ifEmpty { R.mipmap.ic_def_user },
                contentDescription = "用户头像",
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(24.dp)),
                contentScale = ContentScale.Crop
            )
        }
        ProfileRow("Name", { onEvent(CommonClick(StepOneAction)) }) {
            Text(text = "${user.user_first_name} ${user.user_last_name}", style = TypographyStyles.monospaceBody)
        }
        ProfileRow("Email", { onEvent(CommonClick(StepTwoAction)) }) {
            Text(text = user.user_email, style = TypographyStyles.monospaceBody)
        }
    }
}

/** The name step: first and last name, starting from the user's; Save submits them. */
@Composable
private fun NameForm(user: User, onEvent: (Any?) -> Unit) {
    val firstState = remember { mutableStateOf(user.user_first_name) }
    val secondState = remember { mutableStateOf(user.user_last_name) }
    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(title = "Name", onBackClick = { onEvent(BackEvent.INSTANCE) }, onSkipClick = { onEvent(BackEvent.INSTANCE) })
        Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(text = "First Name", modifier = Modifier.padding(top = 24.dp, bottom = 16.dp), style = TypographyStyles.helperText)
            PhoneInputField(value = firstState.value, onValueChange = { firstState.value = it }, errorText = "Please enter your name")
            Text(text = "Last Name", modifier = Modifier.padding(top = 24.dp, bottom = 16.dp), style = TypographyStyles.helperText)
            PhoneInputField(value = secondState.value, onValueChange = { secondState.value = it }, errorText = "Please enter your name")
            CallButton(text = "Save", modifier = Modifier.padding(top = 71.dp)) { submitName(firstState, secondState, onEvent) }
        }
    }
}

/** The name step's Save: both names are needed; they are submitted as a User in OrderStepTwo. */
private fun submitName(firstState: MutableState<String>, secondState: MutableState<String>, onSubmit: (Any?) -> Unit) {
        // Either field empty shows the same name message. Only the length is checked, so
        // whitespace-only input passes.
        if ((firstState.value as String).length == 0 || (secondState.value as String).length == 0) {
          EventBus.emitMessage("Please enter your name.")
        } else {
          val firstInput = firstState.value as String
          val secondInput = secondState.value as String
          // Only the two entered strings are filled in; every other field is zero or empty.
          val user = User(user_first_name = firstInput, user_last_name = secondInput)
          // onSubmit receives the User wrapped in OrderStepTwo, not the raw strings.
          onSubmit.invoke(OrderStepTwo(user))
        }
}

/** The email step: the email, starting from the user's; Save submits it. */
@Composable
private fun EmailForm(user: User, onEvent: (Any?) -> Unit) {
    val state = remember { mutableStateOf(user.user_email) }
    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(title = "Email", onBackClick = { onEvent(BackEvent.INSTANCE) }, onSkipClick = { onEvent(BackEvent.INSTANCE) })
        Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(text = "Email", modifier = Modifier.padding(top = 24.dp, bottom = 16.dp), style = TypographyStyles.helperText)
            PhoneInputField(value = state.value, onValueChange = { state.value = it }, errorText = "Please enter your email")
            CallButton(text = "Save", modifier = Modifier.padding(top = 71.dp)) { submitEmail(state, onEvent) }
        }
    }
}

/** The email step's Save: an empty email is refused; otherwise it is submitted as a User in OrderStepTwo. */
private fun submitEmail(stateRef: MutableState<String>, onEvent: (Any?) -> Unit) {
                // The email is only checked for emptiness, not format.
                val email = stateRef.value
                val len = email.length
                if (len == 0) {
                    EventBus.emitMessage("Please enter your email.")
                } else {
                    val enteredEmail = stateRef.value
                    // The User carries only the email. Every other field is zero or empty.
                    val user = User(user_email = enteredEmail)
                    val event = OrderStepTwo(user)
                    onEvent.invoke(event)
                }
}

/** The photo sheet: Take photo (the camera), Choose from album (the photo picker) and Cancel. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoSourceSheet(
    launcher1: ManagedActivityResultLauncher<Void?, *>,
    launcher2: ManagedActivityResultLauncher<*, *>,
    launcherState: MutableState<Boolean>
) {
    // This 16 is also the rows' corner radius. All three rows share the height and are separated
    // by `gap`.
    val horizontalPadding = 16.dp
    val rowHeight = 54.dp
    val gap = 6.dp
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding).height(rowHeight)
        .background(Color.White, RoundedCornerShape(horizontalPadding))
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = rowModifier.clickable(remember { MutableInteractionSource() }, null,
            onClick = remember(launcher1) { EditUserLauncherAction(launcher1 as ManagedActivityResultLauncher<Any?, Any?>, 0) })) {
            Text("Take photo", Modifier.align(Alignment.Center), style = TypographyStyles.iconText)
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(gap))
        Box(modifier = rowModifier.clickable(remember { MutableInteractionSource() }, null,
            onClick = remember(launcher2) { EditUserLauncherAction(launcher2 as ManagedActivityResultLauncher<Any?, Any?>, 1) })) {
            Text("Choose from album", Modifier.align(Alignment.Center), style = TypographyStyles.iconText)
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(gap))
        Box(modifier = Modifier.padding(bottom = 10.dp).then(rowModifier).clickable(remember { MutableInteractionSource() }, null) {
            launcherState.value = false
        }) {
            Text("Cancel", Modifier.align(Alignment.Center), style = TypographyStyles.iconText)
        }
    }
}
