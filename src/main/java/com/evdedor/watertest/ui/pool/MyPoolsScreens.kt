/*
 * Holds the two pool management screens, the pool list and the pool form, plus the small private
 * widgets the form is built from. Each screen gets a PoolListViewModel, collects its flows as
 * Compose state, and lets LaunchedEffect blocks keyed on those values react when a new result
 * arrives. User actions become SheetState events for a remembered handler (MyPoolsStateHandler or
 * EditPoolStateHandler), which calls the view model or starts activities. The JvmName and
 * JvmMultifileClass annotations put these functions in the PoolScreenKt facade class together with
 * any other file that declares the same name.
 */
@file:JvmName("PoolScreenKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.pool

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.base.AddEvent
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.ConfirmDialog
import com.evdedor.watertest.ui.AnimatedDialog
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.login.PoolItemClickAction
import com.evdedor.watertest.ui.login.SelectionToggleAction
import com.evdedor.watertest.ui.shop.SelectDefaultPoolAction
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import theme.AddressTextStyle
import theme.DividerColor
import theme.InputTextStyle
import theme.LabelTextStyle
import theme.PrimaryColor
import theme.SectionTitleTextStyle

/**
 * My pools (MyPoolsActivity): the user's pools, KEY1 "KEY1" to manage them (Add, edit, delete, a
 * tap makes a pool the default), "KEY2" to pick one for a test. Its events go to
 * MyPoolsStateHandler; the list reloads after a delete, a new default, and any EventBus event (the
 * pool form's CloseEvent).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyPoolsScreen(activity: MyPoolsActivity) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recomposition reuses
    // it instead of creating a new one.
    val poolViewModel: PoolListViewModel = viewModel(factory = ViewModelFactory(activity, 1))
    // Starts empty until InitPageFrom fills it. MyPoolsStateHandler treats only "KEY1" as manage
    // mode, so a row tap before that point takes the pick path.
    val pageFrom = remember { mutableStateOf("") }
    val pools = poolViewModel.messageState.collectAsState()
    // The delete result: MyPoolsStateHandler sends the delete into poolState on OrderInfoEvent.
    val delPoolInfo = poolViewModel.poolState.collectAsState()
    // The set-default result: MyPoolsStateHandler sends a ShopInfoEvent in manage mode into
    // poolDetailsState.
    val setDefaultState = poolViewModel.poolDetailsState.collectAsState()
    // Holds the pool waiting for delete confirmation; showDelete only controls whether the dialog
    // is visible.
    val deletePool = remember { mutableStateOf<PoolInfo?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    // Remembered so one handler is built per composition. It holds the pageFrom state object
    // rather than its value, so it sees the mode at tap time.
    val onEvent = remember { MyPoolsStateHandler(activity, poolViewModel, pageFrom) }

    // Both Unit-keyed effects run once when the screen enters composition and are cancelled when
    // it leaves.
    LaunchedEffect(Unit) { InitPageFrom(activity, poolViewModel, pageFrom) }
    LaunchedEffect(Unit) { ObservePoolEvents(poolViewModel) }
    // Keyed on the result value, so the block restarts each time a new delete result is emitted.
    LaunchedEffect(delPoolInfo.value) { RefreshPoolOnSuccess(poolViewModel, delPoolInfo) }
    LaunchedEffect(setDefaultState.value) { PoolDefaultAddressCoroutine(poolViewModel, setDefaultState)(this) }
    // Keyed on the list value, so it runs again on every reload of the pools.
    LaunchedEffect(pools.value) { SelectDefaultPoolAction(pools)(this) }

    // The as? cast checks only that the value is a List, since the element type is erased; null or
    // any other value gives an empty list.
    val list = (pools.value.value as? List<PoolInfo>).orEmpty()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        NavigationBar(
            title = "My Pools",
            showCloseIcon = false,
            skipText = "Add",
            onBackClick = { onEvent(BackEvent.INSTANCE) },
            onSkipClick = { onEvent(AddEvent.INSTANCE) }
        )
        // weight(1f) gives the list all the height left below the navigation bar.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Compose requires each key to be unique, so two pools with the same pool_id would
            // make the list throw. Reading pageFrom.value here recomposes the rows when the mode
            // changes.
            items(
                count = list.size,
                key = { list[it].pool_id },
                itemContent = poolListItemContent(list, onEvent, pageFrom.value, deletePool, showDelete)
            )
        }
    }
    // Confirm passes the pending pool and the handler through PoolFormAction. Dismiss only hides
    // the dialog, so deletePool keeps its last value.
    ConfirmDialog(
        showDelete.value,
        "Delete this？",
        null,
        PoolFormAction(deletePool, onEvent, 9),
        { showDelete.value = false }
    )
}

/**
 * The pool form (EditPoolInfoActivity): "New Pool Info" (KEY1 "KEY1") or "Edit Pool Info" (KEY1
 * "KEY2", the PoolInfo under KEY2). Save checks the form (PoolFormAction mode 14) and hands it to
 * EditPoolStateHandler, which saves it; once saved, AddPoolFinisher posts CloseEvent and closes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditPoolInfoScreen(activity: EditPoolInfoActivity) {
    // This activity gets its own view model instance, separate from the list screen's.
    val poolViewModel: PoolListViewModel = viewModel(factory = ViewModelFactory(activity, 1))
    // Stays empty, so the bar shows no title until PoolTitleInitializer sets it.
    val title = remember { mutableStateOf("") }
    val poolDetail = poolViewModel.poolDetailFlow.collectAsState()
    val surfaces = poolViewModel.poolListState.collectAsState()
    val sanitizers = poolViewModel.productState.collectAsState()
    val savePoolInfo = poolViewModel.savePoolState.collectAsState()
    // The form's working copy. Each field writes a new copy, and this state is what Save hands to
    // PoolFormAction.
    val info = remember { mutableStateOf(PoolInfo()) }
    val setDefault = remember { mutableStateOf(false) }
    // "select" is the label shown until a surface is chosen or PoolInfoDefaultsSync fills one in
    // from a loaded pool.
    val surfaceType = remember { mutableStateOf("select") }
    val sanitizer = remember { mutableStateOf("select") }
    // Starts empty so the sanitizer effect below skips loading until a type is known.
    val poolType = remember { mutableStateOf("") }
    val isPool = remember { mutableStateOf(true) }
    val showList = remember { mutableStateOf(false) }
    // Typed Any? because SelectionToggleAction and the list below share it untyped. The start
    // value of 1 makes the list show surfaces.
    val whichList = remember { mutableStateOf<Any?>(1) }
    // Receiving poolType lets a Pool/Spa choice, routed as SelectQuery, reach the state that
    // drives the sanitizer load.
    val onEvent = remember { EditPoolStateHandler(activity, poolViewModel, poolType) }

    LaunchedEffect(Unit) { PoolTitleInitializer(activity, poolViewModel, title) }
    LaunchedEffect(Unit) { PoolInitCoroutine(poolViewModel)(this) }
    LaunchedEffect(Unit) { PoolCollectJob() }
    // Each new detail copies its fields into the form, then sets poolType. For an edited pool,
    // that poolType change triggers the sanitizer load.
    LaunchedEffect(poolDetail.value) {
        PoolInfoDefaultsSync(poolDetail.value, setDefault, info, surfaceType, sanitizer)
        poolType.value = poolDetail.value.pool_type
    }
    // The sanitizers depend on the pool type, so they load once one is chosen.
    LaunchedEffect(poolType.value) { if (poolType.value.isNotEmpty()) PoolTypeLoader(poolViewModel, poolType) }
    // Keyed on the save result; AddPoolFinisher runs again for each new value.
    LaunchedEffect(savePoolInfo.value) { AddPoolFinisher(activity, savePoolInfo) }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        NavigationBar(
            title = title.value,
            onBackClick = { onEvent(BackEvent.INSTANCE) },
            onSkipClick = { onEvent(BackEvent.INSTANCE) }
        )
        // The scroll modifier comes after weight, so only the space left between the bar and the
        // bottom scrolls.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text("Address", Modifier.padding(top = 24.dp, bottom = 8.dp), style = SectionTitleTextStyle)
            // Each keystroke replaces info with a copy, and the new state value recomposes the
            // fields.
            PoolTextField(info.value.pool_address_line, "Address Line") { info.value = info.value.copy(pool_address_line = it) }
            PoolTextField(info.value.pool_city, "Town/Suburb/City") { info.value = info.value.copy(pool_city = it) }
            PoolTextField(info.value.pool_state, "State/Region") { info.value = info.value.copy(pool_state = it) }
            PoolTextField(info.value.pool_postcode, "Postcode", KeyboardType.Number) { info.value = info.value.copy(pool_postcode = it) }
            Text("Is it a pool or a spa?", Modifier.padding(top = 24.dp, bottom = 8.dp), style = SectionTitleTextStyle)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The radio buttons compare info.pool_type with the label text ("Pool" or "Spa"),
                // not with kind. kind only tells PoolTypeSelector which choice was tapped.
                for ((kind, type) in listOf(0 to "Pool", 1 to "Spa")) {
                    // Keyed on kind, so each of the two rows keeps its own selector across
                    // recompositions.
                    val onType = remember(kind) { PoolTypeSelector(onEvent, isPool, info, sanitizer, kind) }
                    Row(
                        modifier = Modifier.padding(end = 48.dp).clickable(onClick = onType),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With onClick = null the radio button takes no taps of its own; the whole
                        // row's clickable handles the choice.
                        RadioButton(selected = info.value.pool_type == type, onClick = null)
                        Text(type, Modifier.padding(start = 4.dp), style = AddressTextStyle)
                    }
                }
            }
            // Both picker rows share showList and whichList; the last argument tells
            // SelectionToggleAction which list to open.
            PoolPickerRow("Surface Type", surfaceType.value,
                SelectionToggleAction(untyped(showList), whichList, 0))
            Text("Pool Volume (L)", Modifier.padding(top = 16.dp, bottom = 8.dp), style = SectionTitleTextStyle)
            PoolTextField(info.value.pool_volume, "e.g. 10000", KeyboardType.Number) { info.value = info.value.copy(pool_volume = it) }
            PoolPickerRow("Sanitizer", sanitizer.value,
                SelectionToggleAction(untyped(showList), whichList, 1))
            // The whole row toggles the default through info and setDefault; the Switch has
            // onCheckedChange = null, so it only shows the state.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                    .clickable(onClick = SelectionToggleAction(untyped(info), untyped(setDefault), 4)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Default", Modifier.weight(1f), style = SectionTitleTextStyle)
                Switch(checked = setDefault.value, onCheckedChange = null)
            }
            // Save does not send the event directly: PoolFormAction first receives the whole info
            // state.
            Button(
                onClick = PoolFormAction(info, onEvent, 14),
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 20.dp).height(45.dp),
                shape = RoundedCornerShape(23.dp),
                colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
            ) {
                Text("Save", color = Color.White)
            }
        }
    }
    // The surface list (1) or the sanitizer list (2); a tap sets the form's id and the row's label.
    val options = (if (whichList.value == 1) surfaces.value.value else sanitizers.value.value) as? List<PoolInfo>
    // Dismissing only hides the list; the form and its labels keep their values.
    AnimatedDialog(isVisible = showList.value, onDismissRequest = { showList.value = false }) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
                .background(Color.White, RoundedCornerShape(8.dp)).padding(vertical = 8.dp)
        ) {
            // A null or non-list value draws no rows, leaving an empty card.
            for (option in options.orEmpty()) {
                val isSurface = whichList.value == 1
                // A tap hands the option, the label state that matches the open list, the form and
                // showList to PoolItemClickAction.
                Text(
                    if (isSurface) option.pool_surface_name else option.pool_sanitizer_name,
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = PoolItemClickAction(option, onEvent, if (isSurface) surfaceType else sanitizer,
                            info, showList, if (isSurface) 2 else 3)
                    ).padding(16.dp),
                    style = AddressTextStyle
                )
            }
        }
    }
}

/** SelectionToggleAction takes its two states untyped. */
@Suppress("UNCHECKED_CAST")
private fun untyped(state: MutableState<*>) = state as MutableState<Any?>

/** One line of the pool form: [value], with [placeholder] shown while it is empty. */
@Composable
private fun PoolTextField(
    value: String,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit
) {
    // The decorationBox replaces the default look: the placeholder and the text share one Box,
    // with a 1 dp underline below them.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        textStyle = InputTextStyle,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        decorationBox = { field ->
            Column {
                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                    // The placeholder is drawn under the field only while the value is empty, so
                    // it vanishes on the first character.
                    if (value.isEmpty()) Text(placeholder, style = LabelTextStyle)
                    field()
                }
                Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor))
            }
        }
    )
}

/** A row of the pool form that opens a list: [label], the choice so far, an arrow. */
@Composable
private fun PoolPickerRow(label: String, value: String, onClick: () -> Unit) {
    // indication = null turns off the ripple. The remembered interaction source keeps tap tracking
    // stable across recompositions.
    Box(
        modifier = Modifier.fillMaxWidth().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ).padding(top = 16.dp, bottom = 8.dp)
    ) {
        Column {
            Text(label, Modifier.padding(bottom = 8.dp), style = SectionTitleTextStyle)
            Text(value, style = AddressTextStyle)
        }
        // Aligned to the end of the Box, so the arrow sits over the right edge of the label
        // column.
        Image(
            painter = painterResource(R.mipmap.i_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp).align(Alignment.CenterEnd)
        )
    }
    // The divider comes after the Box, outside its padding, so it sits flush under the row.
    Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor))
}
