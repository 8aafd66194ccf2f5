/*
 * Builds a bottom-sheet login flow in Jetpack Compose: AreaCodeSheet slides a panel up over a
 * dimmed backdrop and uses the integer currentStep to switch between a phone number form, an
 * area-code list, a four-digit code screen and a name form. The forms keep only their own input
 * state and report back through callbacks. AreaCodeSheet owns the shared state (area code, typed
 * number, step) and talks to UserProfileViewModel. The flow moves from step 1 to 3 when the
 * send-code state holds a non-null value, and to 4 when the verify-code state does. The caller's
 * onDismissRequest runs only after showList turns false and the panel has slid off screen.
 */
@file:JvmName("LoginComposablesKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.login

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.base.LoadingState
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.ui.CallButton
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.PhoneInputField
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import kotlinx.coroutines.launch
import theme.AppColors
import app.ui.theme.TypographyStyles

/**
 * Stacks the given strings in a centered column, and tapping one hands that exact string to
 * onLetterClick. It keeps no state of its own, so the caller decides what a tap does.
 */
@Composable
fun LetterIndex(
    list: ArrayList<String>,
    onLetterClick: (String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEach { letter ->
            Text(
                text = letter,
                modifier = Modifier.clickable { onLetterClick(letter) },
                style = TypographyStyles.subtitleText
            )
        }
    }
}

/**
 * Shows the area-code choices as a scrolling list with a tap-to-jump letter strip on the right
 * edge. When list is null or empty nothing is drawn at all, navigation bar included.
 */
@Composable
fun AreaCodeDialog(
    onDismissRequest: () -> Unit,
    onBackClick: () -> Unit,
    list: List<String>?,
    onCountrySelected: (String) -> Unit
) {
    if (!list.isNullOrEmpty()) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
            NavigationBar(
                title = "Choose Area Code",
                onBackClick = { onBackClick() },
                onSkipClick = { onDismissRequest() }
            )
            // The list state is shared by the LazyColumn and the letter strip so the strip can
            // scroll the list. The coroutine scope is needed because animateScrollToItem suspends
            // and a click handler cannot.
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()

            // The strip comes after the LazyColumn inside the Box, so it draws on top of the list
            // and gets taps first where the two overlap.
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    items(list) { country ->
                        Text(
                            text = country,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onCountrySelected(country) }
                                .padding(16.dp)
                        )
                    }
                }

                // First letter of the entries, each once, used as a quick-scroll index
                val newList = ArrayList(list.map { it.take(1) }.distinct())

                LetterIndex(
                    list = newList,
                    onLetterClick = { letter ->
                        scope.launch {
                            // Finds the first entry that starts with the tapped letter. With
                            // entries Alpha, Avon and Bravo the strip shows A and B, and tapping B
                            // finds index 2 and scrolls there. An empty entry yields an empty
                            // letter, which startsWith matches at index 0.
                            val index = list.indexOfFirst { it.startsWith(letter) }
                            // indexOfFirst gives -1 when nothing matches, and in that case no
                            // scroll is started.
                            if (index >= 0) listState.animateScrollToItem(index)
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 5.dp)
                )
            }
        }
    }
}

/**
 * Four-digit code entry. The latest joined digits are kept in code, Resend calls resendCode at
 * once, and Verify passes whatever code holds at that moment to onNext.
 */
@Composable
fun VerificationCodeScreen(
    onDismissRequest: () -> Unit,
    onBackClick: () -> Unit,
    resendCode: () -> Unit,
    onNext: (String) -> Unit
) {
    val code = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
    }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        NavigationBar(
            title = "Code",
            showCloseIcon = true,
            onBackClick = { onBackClick() },
            onSkipClick = { onDismissRequest() })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "Enter verification code",
                modifier = Modifier.padding(bottom = 36.dp),
                style = TypographyStyles.headlineSmall
            )

            // CodeInputRow reports its digits on each recomposition and they are joined in slot
            // order. Slots 1, empty, 3, empty give 13, so a partly filled code can still reach
            // onNext.
            CodeInputRow { enteredCodes ->
                code.value = enteredCodes.joinToString("")
            }

            Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp)) {
                Text(text = "No verification code received? ", style = TypographyStyles.bodySmall)

                Text(
                    text = "Resend",
                    modifier = Modifier.padding(start = 5.dp).clickable { resendCode() },
                    style = TypographyStyles.labelLarge
                )
            }
            CallButton(text = "Verify", modifier = Modifier.padding(top = 71.dp)) {
                onNext(code.value)
            }
        }
    }
}

/**
 * Collects a first and last name in two text fields and passes both to onSubmit when Save is
 * tapped. Nothing here checks them, so empty strings can be submitted.
 */
@Composable
fun CustomerNameForm(onDismissRequest: () -> Unit, onBackClick: () -> Unit, onSubmit: (String, String) -> Unit) {
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
    }

    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        NavigationBar(
            title = "Customer Name",
            onBackClick = { onBackClick() },
            onSkipClick = { onDismissRequest() })
        Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(
                text = "First Name",
                modifier = Modifier.padding(top = 96.dp, bottom = 16.dp),
                style = TypographyStyles.helperText
            )
            PhoneInputField(
                value = firstName.value,
                onValueChange = { firstName.value = it },
                errorText = "Please enter your name"
            )
            Text(
                text = "Last Name",
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                style = TypographyStyles.helperText
            )
            PhoneInputField(
                value = lastName.value,
                onValueChange = { lastName.value = it },
                errorText = "Please enter your name"
            )
            CallButton(text = "Save", modifier = Modifier.padding(top = 71.dp)) {
                onSubmit(firstName.value, lastName.value)
            }
        }
    }
}

/**
 * Four single-character slots held in a snapshot list, so writing any one slot recomposes this
 * row.
 */
@Composable
fun CodeInputRow(codes: (List<String>) -> Unit) {
    val codeList = remember { mutableStateListOf("", "", "", "") }
    val focusRequesters = List(4) { FocusRequester() }

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        for (index in 0 until 4) {
            val code = codeList[index]
            CodeDigitField(
                value = code,
                onValueChange = {
                    if (it.length <= 1) {
                        // Input longer than one character, such as a pasted 12, is dropped whole
                        // and the slot keeps its old value. Clearing a slot writes an empty string
                        // and leaves focus where it is.
                        codeList[index] = it
                        // Move on to the next digit once this one is filled
                        if (it.isNotEmpty() && index < 3) focusRequesters[index + 1].requestFocus()
                    }
                },
                focusRequester = focusRequesters[index],
                modifier = Modifier.width(60.dp)
            )
        }
    }
    // Hands the live list to the caller each time this function recomposes. Because the loop above
    // reads every slot, a change to any slot triggers that recomposition.
    codes(codeList)
}

/**
 * Draws one digit slot: a 60 by 48 dp text field with its text centered, an 8 dp gap, then a 5 dp
 * underline bar. The number keyboard only sets which keyboard appears, so limiting length and
 * content is left to the caller's onValueChange.
 */
@Composable
fun CodeDigitField(
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.width(60.dp).height(48.dp).focusRequester(focusRequester),
            textStyle = TypographyStyles.codeDigitText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    innerTextField()
                }
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(5.dp)
                .background(AppColors.codeUnderline, RoundedCornerShape(2.dp))
        )
    }
}

/**
 * First step of the sheet. It shows the current area code as a plus-prefixed button next to a
 * phone number field. The back button is hidden and its handler does nothing, so the ways onward
 * are the close icon, the area-code button and Next Step.
 */
@Composable
fun PhoneNumberForm(
    areaCode: String,
    onDismissRequest: () -> Unit,
    onPhoneNumberSubmit: (String) -> Unit,
    areaSelect: () -> Unit,
    onNextClick: () -> Unit
) {
    // State to manage the phone number input value.
    val phoneNumberState = remember { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(lifecycleOwner) {
    }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        NavigationBar(
            showBackButton = false,
            title = "Phone Number",
            showCloseIcon = true,
            onBackClick = { },
            onSkipClick = { onDismissRequest() })
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "Enter your phone number",
                modifier = Modifier.padding(bottom = 36.dp),
                style = TypographyStyles.headlineSmall
            )
            Text(
                text = "Phone Number",
                modifier = Modifier.padding(bottom = 16.dp),
                style = TypographyStyles.helperText
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the code calls areaSelect, which in AreaCodeSheet switches to the
                // area-code list. With the starting code 61 the label reads +61.
                TextButton(
                    onClick = { areaSelect() },
                    contentPadding = PaddingValues(start = 0.dp, end = 20.dp)
                ) {
                    Text(text = "+$areaCode", style = TypographyStyles.monospaceBody)
                }
                PhoneInputField(
                    value = phoneNumberState.value,
                    onValueChange = { phoneNumberState.value = it },
                    isError = false,
                    keyboardType = KeyboardType.Phone
                )
            }
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
            CallButton(text = "Next Step", modifier = Modifier.padding(top = 71.dp)) {
                // The number is handed over first so that onNextClick, which in AreaCodeSheet
                // reads the value just stored, sees the new text rather than the previous one.
                onPhoneNumberSubmit(phoneNumberState.value)
                onNextClick()
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Forwards onDismissRequest to AreaCodeSheet and uses the default modifier.
 */
@Composable
fun AreaCodePicker(
    onDismissRequest: () -> Unit
) {
    AreaCodeSheet(onDismissRequest = { onDismissRequest() })
}

/**
 * Hosts the whole login flow and owns its state. The child screens change currentStep, searchText
 * and selectedCountry only through the callbacks passed to them below.
 */
@Composable
fun AreaCodeSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
){
    // viewModel returns the instance kept by the current ViewModelStoreOwner, so recompositions
    // reuse the same UserProfileViewModel and its state flows.
    val viewModel = viewModel<UserProfileViewModel>(factory = ViewModelFactory(LocalContext.current, 2))
    val configuration = LocalConfiguration.current
    // Screen height converted from dp to pixels for translationY. For example, 800 dp at a density
    // of 2.75 gives 2200 px.
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }
    // Starts a screen's height (in pixels) down, so the sheet opens off screen and slides to 0 when
    // showList first becomes true.
    val offsetY = remember { Animatable(screenHeight) }
    val showList = remember { mutableStateOf(true) }
    // Selects the screen shown: 1 is the phone number form, 2 the area-code list, 3 the
    // verification code and 4 the name form.
    val currentStep = remember { mutableStateOf(1) }
    val countryList = viewModel.areaCodeListState.collectAsState()
    // The area code shown on the button and passed on. It starts at 61 and is replaced by the
    // entry picked in step 2.
    val searchText = remember { mutableStateOf("61") }
    // Holds the phone number typed in step 1. onPhoneNumberSubmit sets it, and it is passed to
    // LoginInputHandler for both the first send and the resend.
    val selectedCountry = remember { mutableStateOf("") }
    val sendCodeState = viewModel.sendCodeState.collectAsState()
    val verifyCodeState = viewModel.verifyCodeState.collectAsState()
    val updateProfileState = viewModel.updateProfileState.collectAsState()

    // The key is a Boolean, not the state itself. The effect runs on first composition and again
    // each time the list switches into or out of LoadingState, not on every new list value.
    LaunchedEffect(countryList.value is LoadingState) {
        LoginInitCoroutine(viewModel)
    }
    // The saved name ends the login: the sheet slides out and closes.
    LaunchedEffect(updateProfileState.value) {
        if (updateProfileState.value is SuccessState) showList.value = false
    }
    // Keyed on the state value, so it runs on first composition and again for each new send
    // result. Any non-null result switches to step 3, including one already present when the sheet
    // opens.
    LaunchedEffect(sendCodeState.value) {
        CodeStateLogger(sendCodeState)
        if (sendCodeState.value.value != null) currentStep.value = 3
    }
    // Same pattern for verification: any non-null result, including one present at first
    // composition, switches to the name form.
    LaunchedEffect(verifyCodeState.value) {
        if (verifyCodeState.value.value != null) currentStep.value = 4
    }

    // The backdrop fades in while the sheet slides up from the bottom of the screen
    val scrimAlpha by animateFloatAsState(
        targetValue = if (showList.value) 0.5f else 0f,
        animationSpec = tween(durationMillis = 300)
    )
    // Drives the slide. Because showList starts true, the first run moves the panel from
    // screenHeight to 0 in 300 ms. When showList turns false the panel slides back down. Only
    // after animateTo returns is the step reset to 1 and onDismissRequest called, so the caller is
    // told once the panel is off screen.
    LaunchedEffect(showList.value) {
        if (showList.value) {
            offsetY.animateTo(0f, tween(300))
        } else {
            offsetY.animateTo(screenHeight, tween(300))
            currentStep.value = 1
            onDismissRequest()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // When closing, alpha runs from 0.5 to 0 over 300 ms. Once it reaches 0 the backdrop
        // leaves composition and stops catching taps. A tap on the backdrop while it is shown
        // closes the sheet.
        if (scrimAlpha > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = scrimAlpha))
                    .clickable { showList.value = false }
            )
        }
        // The panel fills 90 percent of the height and sits at the bottom. The offset is read
        // inside graphicsLayer, so each animation frame moves the layer without recomposing the
        // forms.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .graphicsLayer { translationY = offsetY.value }
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            color = Color.White
        ) {
            when (currentStep.value) {
                1 -> PhoneNumberForm(
                    areaCode = searchText.value,
                    onDismissRequest = { showList.value = false },
                    onPhoneNumberSubmit = { selectedCountry.value = it },
                    areaSelect = { currentStep.value = 2 },
                    onNextClick = { LoginInputHandler(selectedCountry, viewModel, searchText)(selectedCountry.value) }
                )
                // Picking an entry stores it as the area code and returns to step 1. Back returns
                // to step 1 without changing the code.
                2 -> AreaCodeDialog(
                    onDismissRequest = { showList.value = false },
                    onBackClick = { currentStep.value = 1 },
                    list = countryList.value.value as List<String>?,
                    onCountrySelected = {
                        searchText.value = it
                        currentStep.value = 1
                    }
                )
                // Resend builds a handler the same way as step 1 and passes it the stored number.
                // onNext builds one with the view model as the first argument and passes it the
                // entered code. Moving on to step 4 depends on verifyCodeState, not on this
                // callback.
                3 -> VerificationCodeScreen(
                    onDismissRequest = { showList.value = false },
                    onBackClick = { currentStep.value = 1 },
                    resendCode = { LoginInputHandler(selectedCountry, viewModel, searchText)(selectedCountry.value) },
                    onNext = { LoginInputHandler(viewModel, selectedCountry, searchText)(it) }
                )
                // Saving calls updateUser. The sheet closes later, once updateProfileState becomes
                // SuccessState. Back returns to the code screen at step 3.
                4 -> CustomerNameForm(
                    onDismissRequest = { showList.value = false },
                    onBackClick = { currentStep.value = 3 },
                    onSubmit = { firstName, lastName -> viewModel.updateUser(firstName, lastName) }
                )
            }
        }
    }
}
