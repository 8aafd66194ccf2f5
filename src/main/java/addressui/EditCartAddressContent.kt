/*
 * Builds the address edit screen and the pay screen's address card around one OrderInfo. Show
 * keeps the address being edited in a single state that starts null. It starts LoadAddressInfoTask
 * with that state, and every field writes a changed copy back into it. Save hands the same state,
 * together with the EditAddressHandler, to AddressCheckAction. OrderInfoSection only reads an
 * OrderInfo and reports a tap through its callback as an ActionEvent carrying EditAddressAction.
 */
package addressui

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.R
import com.evdedor.watertest.base.ActionEvent
import com.evdedor.watertest.base.EditAddressAction
import com.evdedor.watertest.base.SheetClosed
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.order.AddressCheckAction
import com.evdedor.watertest.ui.order.EditAddressHandler
import com.evdedor.watertest.ui.order.EditCartAddressActivity
import com.evdedor.watertest.ui.order.LoadAddressInfoTask
import theme.AddressTextStyle
import theme.DividerColor
import theme.InputTextStyle
import theme.LabelTextStyle
import theme.Mist
import theme.SectionTitleTextStyle
import theme.TitleTextStyle
import theme.TopBarBackground

/**
 * The delivery address: the pay screen's section (OrderInfoSection), and the form that edits it
 * (KEY1 = the order's OrderInfo). Save checks the seven fields ("please enter pool info."), then
 * sends the address back to the pay screen (EditOrderAddress) and closes.
 */
object EditCartAddressContent {
    @Composable
    @JvmStatic
    fun Show(activity: EditCartAddressActivity) {
        // Null until something sets it: the fields and Save are composed only once this holds an
        // OrderInfo, so until then the screen shows just its top bar.
        val addressInfo = remember { mutableStateOf<OrderInfo?>(null) }
        // remember keeps one handler across recompositions, so the back arrow and Save always send
        // to the same instance.
        val onEvent = remember { EditAddressHandler(activity) }
        // Keyed on Unit, the load starts once when Show enters the composition and does not
        // restart on recomposition; it is handed this effect's coroutine scope and the state it
        // may fill.
        LaunchedEffect(Unit) { LoadAddressInfoTask(activity, addressInfo)(this) }
        Column(modifier = Modifier.fillMaxSize().background(Mist)) {
            // Back arrow and title share a Box, so the arrow sits at the start and the title stays
            // centred whatever its width.
            Box(modifier = Modifier.fillMaxWidth().background(TopBarBackground).padding(top = 40.dp, bottom = 12.dp)) {
                // The arrow's click has no ripple (indication null) and sends SheetClosed to the
                // same handler Save passes on.
                Image(
                    painterResource(R.mipmap.i_back),
                    "返回",
                    Modifier.padding(start = 16.dp).size(24.dp).align(Alignment.CenterStart).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onEvent(SheetClosed) }
                )
                Text("Delivery Address", Modifier.align(Alignment.Center), style = TitleTextStyle)
            }
            // Read into a local so the null check smart-casts, and every field's copy starts from
            // the same snapshot of this composition.
            val info = addressInfo.value
            if (info != null) {
                // weight(1f) gives the card the height left below the top bar and above Save, and
                // it scrolls within that; padding before the white background is the outer margin,
                // padding after it the card's inner spacing.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)
                        .background(Color.White, RoundedCornerShape(8.dp)).padding(horizontal = 16.dp)
                ) {
                    // Each edit replaces the whole state with a copy that changes one property:
                    // typing in First Name stores info.copy(user_first_name = it), which keeps the
                    // other six address fields and every order field, then recomposes the form.
                    AddressField("First Name", info.user_first_name) { addressInfo.value = info.copy(user_first_name = it) }
                    AddressField("Last Name", info.user_last_name) { addressInfo.value = info.copy(user_last_name = it) }
                    AddressField("Mobile", info.user_mobile) { addressInfo.value = info.copy(user_mobile = it) }
                    AddressField("Address", info.order_address_line) { addressInfo.value = info.copy(order_address_line = it) }
                    AddressField("City", info.order_city) { addressInfo.value = info.copy(order_city = it) }
                    AddressField("State", info.order_state) { addressInfo.value = info.copy(order_state = it) }
                    AddressField("Postcode", info.order_postcode) { addressInfo.value = info.copy(order_postcode = it) }
                }
                // The state object itself is passed, not its value, so AddressCheckAction works on
                // whatever the state holds when Save is tapped.
                AquacareMaterialButton(
                    text = "Save",
                    modifier = Modifier.padding(16.dp),
                    onClick = { AddressCheckAction(addressInfo as MutableState<*>, onEvent).invoke() }
                )
            }
        }
    }

    /** A labelled text field of the form. */
    @Composable
    @JvmStatic
    fun AddressField(label: String, value: String, onValueChange: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 14.dp)) {
            Text(label, style = LabelTextStyle)
            // The field keeps no text of its own: it shows value and reports each edit, so an edit
            // only stays if the caller writes it back; singleLine keeps the input to one line.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                textStyle = InputTextStyle,
                singleLine = true
            )
            // A 1 dp box draws the line under each input.
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor))
        }
    }

    /** The pay screen's address: name and mobile, then the address; a tap edits it. */
    @Composable
    @JvmStatic
    fun OrderInfoSection(callback: (Any?) -> Any?, info: OrderInfo) {
        // clickable sits between the outer and inner padding, so the white card takes the tap but
        // its 16 dp outer margin does not.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clickable { callback(ActionEvent(EditAddressAction)) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.mipmap.i_location), "地址", Modifier.size(20.dp))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                // Name and mobile are joined with fixed spaces, so an empty first name makes the
                // line start with a space.
                Text("${info.user_first_name} ${info.user_last_name}  ${info.user_mobile}", style = SectionTitleTextStyle)
                // Empty parts are dropped before joining: an address with only a city and a
                // postcode reads "City, Postcode" with no doubled commas, and one with all four
                // empty gives an empty line.
                Text(
                    listOf(info.order_address_line, info.order_city, info.order_state, info.order_postcode)
                        .filter { it.isNotEmpty() }.joinToString(", "),
                    Modifier.padding(top = 4.dp),
                    style = AddressTextStyle
                )
            }
            // The edit icon only decorates; the Row handles the tap.
            Image(painterResource(R.mipmap.i_edit), "编辑地址", Modifier.size(18.dp))
        }
    }
}
