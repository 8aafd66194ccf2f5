/*
 * PoolInfoScreen feeds PoolListViewModel's lists and current PoolInfo into PoolInfoForm, and turns
 * the form's callbacks into view-model calls. On entry it loads pools once and loads surface types
 * for "Pool". Each Pool/Spa switch goes up through onSelect and reloads surface types for that
 * type. PoolInfoForm keeps a local PoolInfo copy: every edit replaces it with a copy that has one
 * field changed and hands that copy to onAddress, which calls updatePoolDetail. Save passes the
 * copy to savePool, and once messageState carries data the screen calls onSubmit.
 */
@file:JvmName("LoginComposablesKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.CallButton
import com.evdedor.watertest.ui.DefaultDialogContent
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.TextInputField
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import theme.AppColors
import app.ui.theme.TypographyStyles

/**
 * onDismissRequest and onBackClick go straight to the form's cross and back buttons. onSubmit is
 * never called by the form itself, only by the message effect below.
 */
@Composable
fun PoolInfoScreen(onDismissRequest: () -> Unit, onBackClick: () -> Unit, onSubmit: () -> Unit) {

    // viewModel scopes the instance to the current ViewModelStoreOwner, so recompositions reuse it
    // instead of building a new one.
    val poolViewModel = viewModel<PoolListViewModel>(factory = ViewModelFactory(LocalContext.current, 1))

    // Its data is the surface-type list handed to the form's picker, and it may be null.
    val poolState = poolViewModel.poolDetailState.collectAsState()

    // Its data is the sanitizer list for the picker, and like the surface list it may be null.
    val sanitizerState = poolViewModel.sanitizerListState.collectAsState()

    // It starts as "Pool" to match the form's initial radio choice and the pool_type set on its
    // local copy, and only onSelect changes it.
    val selectedPoolType = remember { mutableStateOf("Pool") }

    // The effect below watches this value to detect the end of a save.
    val message = poolViewModel.messageState.collectAsState()

    // This is the PoolInfo shown in the form, and each new value replaces the form's local copy.
    val poolDetail = poolViewModel.poolDetailFlow.collectAsState()

    LaunchedEffect(Unit){
        // Loads pool data once when the screen first enters composition.
        poolViewModel.loadPools(true)
    }

    // Reloads surface types whenever the Pool/Spa choice changes, and once on entry for the
    // initial "Pool".
    LaunchedEffect(selectedPoolType.value) {
        // It receives exactly "Pool" or "Spa", the two strings the form's radio buttons send.
        poolViewModel.loadSurfaceTypes(selectedPoolType.value)
    }

    // A non-null message after savePool counts as a successful save and hands control to onSubmit.
    LaunchedEffect(message.value) {
        // The effect is keyed on the message value, so it runs again only when a different value
        // arrives. The initial value also runs it once, which calls onSubmit only if that value
        // already has data.
        if (message.value.data != null) onSubmit()
    }

    // Only the two lists and info flow down, and the form reports edits, the type switch and Save
    // upward through its lambdas.
    PoolInfoForm(
        surfaceTypes = poolState.value.data,
        sanitizerTypes = sanitizerState.value.data,
        onDismissRequest = { onDismissRequest() },
        onBackClick = { onBackClick() },
        onSubmit = { poolViewModel.savePool(it) },
        onSelect = {
            selectedPoolType.value = it
        },
        info = poolDetail.value,
        onAddress = {
            poolViewModel.updatePoolDetail(it)
        }
    )
}

/**
 * The form talks to the view model only through its lambdas. The picker labels and the radio
 * choice are its own remembered state and are not read from info.
 */
@Composable
fun PoolInfoForm(
    surfaceTypes: List<String>?,
    sanitizerTypes: List<String>?,
    onDismissRequest: () -> Unit,
    onBackClick: () -> Unit,
    onSubmit: (PoolInfo) -> Unit,
    onSelect: (String) -> Unit,
    info: PoolInfo,
    onAddress: (PoolInfo) -> Unit){
    // The labels show "select" until an option is picked, and they start there even when info
    // already carries a surface or sanitizer name.
    val selectedSurfaceType = remember { mutableStateOf("select") }
    val selectedSanitizer = remember { mutableStateOf("select") }
    // True means Pool is selected and false means Spa. The two radio buttons read it in opposite
    // senses.
    val isPoolSelected = remember { mutableStateOf(true) }
    // True composes the picker dialog below, and it is cleared by dismissing the dialog or by
    // picking an option.
    val showPicker = remember { mutableStateOf(false) }
    // 1 opens the picker with surface types and 2 opens it with sanitizers. Each picked option is
    // written to the matching label and to the pool details.
    val pickerList = remember { mutableStateOf(1) }
    // Local working copy of the pool details. Every field edit copies it with one field changed
    // and passes the whole object to onAddress.
    val poolDetail = remember { mutableStateOf(info.copy(pool_type = "Pool")) }
    LaunchedEffect(Unit){

    }
    // Each edit goes up through onAddress and comes back as a new info, which replaces the local
    // copy. That also overrides the "Pool" pool_type set when the copy was created.
    LaunchedEffect(info) {
        poolDetail.value = info
    }
    // Status and navigation bar padding keep the bar and the Save button clear of the system bars.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        // The back arrow calls onBackClick and the cross calls onDismissRequest, and the message
        // button is hidden.
        NavigationBar(
            title = "Pool Info",
            needsMessageButton = false,
            onNavigationClick = { onBackClick() },
            onCrossClick = { onDismissRequest() })
        // Only this inner column scrolls, so the navigation bar stays fixed and the picker, which
        // sits outside the column, is not scrolled.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "Address",
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                style = TypographyStyles.helperText
            )
            // Each field first writes its copy and then passes poolDetail.value, so onAddress gets
            // the updated object. For example, typing "5" after "Main St" sends a copy whose
            // pool_address_line is "Main St5".
            TextInputField(
                value = poolDetail.value.pool_address_line,
                onValueChange = {
                    poolDetail.value = poolDetail.value.copy(pool_address_line = it)
                    onAddress(poolDetail.value)
                },
                placeholder = "Address Line"
            )
            // 15dp separates the four address fields.
            Spacer(modifier = Modifier.height(15.dp).fillMaxWidth())
            TextInputField(
                value = poolDetail.value.pool_city,
                onValueChange = {
                    poolDetail.value = poolDetail.value.copy(pool_city = it)
                    onAddress(poolDetail.value)
                },
                placeholder = "Town/Suburb/City"
            )
            Spacer(modifier = Modifier.height(15.dp).fillMaxWidth())
            TextInputField(
                value = poolDetail.value.pool_state,
                onValueChange = {
                    poolDetail.value = poolDetail.value.copy(pool_state = it)
                    onAddress(poolDetail.value)
                },
                placeholder = "State/Region"
            )
            Spacer(modifier = Modifier.height(15.dp).fillMaxWidth())
            // The postcode field uses the default keyboard, and only the volume field asks for a
            // number keyboard.
            TextInputField(
                value = poolDetail.value.pool_postcode,
                onValueChange = {
                    poolDetail.value = poolDetail.value.copy(pool_postcode = it)
                    onAddress(poolDetail.value)
                },
                placeholder = "Postcode"
            )
            Text(
                text = "Is it a pool or a spa?",
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                style = TypographyStyles.helperText
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Choosing Pool clears the surface label and pool_surface_name even when Pool was
                // already chosen, and it keeps the sanitizer. onSelect runs first, which starts
                // the surface-type reload for "Pool", and onAddress then sends the cleared copy.
                TextButton(
                    onClick = {
                        isPoolSelected.value = true
                        selectedSurfaceType.value = "select"
                        poolDetail.value = poolDetail.value.copy(pool_type = "Pool", pool_surface_name = "")
                        onSelect("Pool")
                        onAddress(poolDetail.value)
                    },
                    contentPadding = PaddingValues(horizontal = 0.dp)
                ) {
                    // onClick is null so the surrounding TextButton handles the tap, and the radio
                    // only shows the state.
                    RadioButton(selected = isPoolSelected.value, onClick = null)
                    Text(text = "Pool")
                }
                // A fixed 120dp gap separates the two options.
                Spacer(modifier = Modifier.width(120.dp))
                // Choosing Spa clears the sanitizer label and pool_sanitizer_name and keeps the
                // surface choice, the reverse of what the Pool button does.
                TextButton(
                    onClick = {
                        isPoolSelected.value = false
                        poolDetail.value = poolDetail.value.copy(pool_type = "Spa", pool_sanitizer_name = "")
                        selectedSanitizer.value = "select"
                        onSelect("Spa")
                        onAddress(poolDetail.value)
                    },
                    contentPadding = PaddingValues(horizontal = 0.dp)
                ) {
                    RadioButton(selected = !isPoolSelected.value, onClick = null)
                    Text(text = "Spa")
                }
            }
            // Dividers frame the surface row above and below.
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
            // A tap anywhere on the row opens the picker, and no ripple is drawn because
            // indication is null.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Both writes happen in the same click, so the dialog's first composition
                        // already sees pickerList set to 1.
                        showPicker.value = true
                        pickerList.value = 1
                    }
                    .padding(top = 16.dp, bottom = 8.dp)
            ) {
                Column {
                    Text(
                        text = "Surface Type",
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = TypographyStyles.helperText
                    )
                    // This shows the last picked option, or "select".
                    Text(text = selectedSurfaceType.value, style = TypographyStyles.monospaceBody)
                }
                Image(
                    painter = painterResource(R.mipmap.i_right),
                    contentDescription = "select",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterEnd)
                )
            }
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
            Text(
                text = "Pool Volume (L)",
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                style = TypographyStyles.helperText
            )
            // The volume is stored as the typed string, and nothing here parses it or checks it as
            // a number.
            TextInputField(
                value = poolDetail.value.pool_volume,
                onValueChange = {
                    poolDetail.value = poolDetail.value.copy(pool_volume = it)
                    onAddress(poolDetail.value)
                },
                placeholder = "e.g. 10000",
                keyboardType = KeyboardType.Number
            )
            // The sanitizer row works like the surface row but opens the picker with list 2.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        showPicker.value = true
                        pickerList.value = 2
                    }
                    .padding(top = 16.dp, bottom = 8.dp)
            ) {
                Column {
                    Text(
                        text = "Sanitizer",
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = TypographyStyles.helperText
                    )
                    Text(text = selectedSanitizer.value, style = TypographyStyles.monospaceBody)
                }
                Image(
                    painter = painterResource(R.mipmap.i_right),
                    contentDescription = "select",
                    modifier = Modifier.size(24.dp).align(Alignment.CenterEnd)
                )
            }
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
            // Save sends the local copy as it is, with no field required, so empty address fields
            // or an unpicked surface reach savePool as empty strings.
            CallButton(title = "Save", modifier = Modifier.padding(top = 71.dp, bottom = 20.dp)) {
                onSubmit(poolDetail.value)
            }
        }
        // The dialog leaves composition when showPicker turns false, so each opening rebuilds the
        // option list from the current pickerList.
        if (showPicker.value) {
            // Dismissing only hides the picker, and the earlier choice and labels stay as they
            // were.
            DefaultDialogContent(showPicker.value, { showPicker.value = false }) {
                // 1 lists surface types, otherwise sanitizers
                val options = if (pickerList.value == 1) surfaceTypes else sanitizerTypes
                Column {
                    // A null list shows an empty picker rather than failing.
                    options.orEmpty().forEach { option ->
                        Text(
                            text = option,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // pickerList is read at tap time, and only the two rows set
                                    // it.
                                    if (pickerList.value == 1) {
                                        selectedSurfaceType.value = option
                                        // Only the matching name field of the copy changes. For
                                        // example, picking an option while pickerList is 2 leaves
                                        // pool_surface_name as it was.
                                        poolDetail.value = poolDetail.value.copy(pool_surface_name = option)
                                    } else {
                                        selectedSanitizer.value = option
                                        poolDetail.value = poolDetail.value.copy(pool_sanitizer_name = option)
                                    }
                                    // onAddress runs after the copy is made, so it receives the
                                    // picked name.
                                    onAddress(poolDetail.value)
                                    // The picker closes as soon as an option is chosen.
                                    showPicker.value = false
                                }
                                .padding(16.dp),
                            style = TypographyStyles.monospaceBody
                        )
                    }
                }
            }
        }
    }
}
