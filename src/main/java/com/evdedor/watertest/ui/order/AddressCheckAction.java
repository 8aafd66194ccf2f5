/*
 * Checks the address form before it moves on: invoke reads the OrderInfo held in state and checks
 * seven of its string fields. If one is empty, it posts a message on the EventBus and stops.
 * Otherwise it wraps the current order in OrderStepTwo and hands it to onEvent. Nothing is written
 * back to state.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.MutableState;

import com.evdedor.watertest.base.EventBus;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.OrderInfo;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The address form's save (moved out of the merged lambda class EditUserActionHandler, its case
 * 12): state holds the OrderInfo being edited; onEvent gets OrderStepTwo with it once the seven
 * fields are filled.
 */
public final class AddressCheckAction implements Function0 {
    public final MutableState state;
    public final Function1 onEvent;

    public AddressCheckAction(MutableState state, Function1 onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        MutableState stateRef = state;
        OrderInfo orderInfo = (OrderInfo) stateRef.getValue();
        // Fields are checked in this order: first name, last name, mobile, address line, city,
        // state, postcode. The first empty one stops the loop, so only one message is posted
        // however many are empty. A null field is not treated as empty, because length() on it
        // throws.
        String[] requiredStrings = {
                orderInfo.getUser_first_name(),
                orderInfo.getUser_last_name(),
                orderInfo.getUser_mobile(),
                orderInfo.getOrder_address_line(),
                orderInfo.getOrder_city(),
                orderInfo.getOrder_state(),
                orderInfo.getOrder_postcode()
        };
        List stringList = Arrays.asList(requiredStrings);
        if (!stringList.isEmpty()) {
            for (Object element : stringList) {
                int len = ((String) element).length();
                if (len <= 0) {
                    EventBus.emitMessage("please enter pool info.");
                    return Unit.INSTANCE;
                }
            }
        }
        OrderStepTwo event = new OrderStepTwo((OrderInfo) stateRef.getValue());
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
