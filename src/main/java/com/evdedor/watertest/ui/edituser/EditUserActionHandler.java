/*
 * Handles form button actions, with mode picking the branch. Some modes check a value held in
 * state and either post an EventBus message or forward the value to onEvent. Others check
 * UserManager.isLoggedIn and either set state to true or send a CommonClick. A further group sets
 * state to false before sending a click or order event.
 */
package com.evdedor.watertest.ui.edituser;

import androidx.compose.runtime.d1_2;

import com.evdedor.watertest.base.ContentLambdaB;
import com.evdedor.watertest.base.ContentLambdaF;
import com.evdedor.watertest.base.ContentLambdaG;
import com.evdedor.watertest.base.ContentLambdaM;
import com.evdedor.watertest.base.ContentLambdaT;
import com.evdedor.watertest.base.ContentLambdaU;
import com.evdedor.watertest.base.ContentLambdaV;
import com.evdedor.watertest.base.CommonClick;
import com.evdedor.watertest.base.EventBus;
import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.model.PoolInfo;
import com.evdedor.watertest.data.manager.UserManager;

import java.util.List;

public final class EditUserActionHandler implements ic.a_2 {
    /**
     * Holds a different type in each mode: the code String in mode 1, a PoolInfo in mode 2, mode
     * 15 and the default, and a Boolean in the other modes. A mismatch fails at the cast or
     * setValue.
     */
    public final d1_2 state;
    public final ic.c_2 onEvent;
    public final int mode;

    public EditUserActionHandler(ic.c_2 onEvent, d1_2 state, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.state = state;
    }

    /**
     * Differs from the other constructor only in parameter order. Both store the same three
     * fields.
     */
    public EditUserActionHandler(d1_2 state, ic.c_2 onEvent, int mode) {
        this.mode = mode;
        this.state = state;
        this.onEvent = onEvent;
    }

    // mode selects the form action; login-gated actions show the login prompt via state when signed out.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 1: {
                d1_2 stateRef = state;
                String code = (String) stateRef.getValue();
                // A null code would throw NullPointerException here.
                int len = code.length();
                // Exactly four characters are required. "123" and "12345" post the message, while
                // "1234" is forwarded to onEvent.
                if (len != 4) {
                    EventBus.emitMessage("Please enter verification code.");
                } else {
                    String verifiedCode = (String) stateRef.getValue();
                    onEvent.invoke(verifiedCode);
                }
                return vb.a0_2.a;
            }
            case 2: {
                d1_2 stateRef = state;
                PoolInfo poolInfo = (PoolInfo) stateRef.getValue();
                String[] requiredStrings = {
                        poolInfo.getPool_address_line(),
                        poolInfo.getPool_city(),
                        poolInfo.getPool_state(),
                        poolInfo.getPool_postcode(),
                        poolInfo.getPool_type(),
                        poolInfo.getPool_volume()
                };
                // The six strings below must all be non-empty. The first empty one posts the
                // message and returns before the id checks run.
                List stringList = u2.d_2.t(requiredStrings);
                if (!stringList.isEmpty()) {
                    for (Object element : stringList) {
                        int len = ((String) element).length();
                        if (len <= 0) {
                            EventBus.emitMessage("please enter pool info.");
                            return vb.a0_2.a;
                        }
                    }
                }
                int surfaceId = poolInfo.getPool_surface_id();
                // An id of 0 counts as missing. Example: all six strings filled, surface 3 and
                // sanitizer 0 still posts the message.
                if (surfaceId == 0 || poolInfo.getPool_sanitizer_id() == 0) {
                    EventBus.emitMessage("please enter pool info.");
                } else {
                    // The PoolInfo is read again from state, so the value sent is whatever state
                    // holds at this moment.
                    PoolInfo finalPoolInfo = (PoolInfo) stateRef.getValue();
                    onEvent.invoke(finalPoolInfo);
                }
                return vb.a0_2.a;
            }
            case 3: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                if (!isLoggedIn) {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                } else {
                    CommonClick clickEvent = new CommonClick(ContentLambdaV.INSTANCE);
                    onEvent.invoke(clickEvent);
                }
                return vb.a0_2.a;
            }
            case 4: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                // The test is inverted compared with the neighbouring cases, but the outcome
                // matches: signed in sends a click, and signed out sets state to true.
                if (isLoggedIn) {
                    CommonClick clickEvent = new CommonClick(ContentLambdaT.INSTANCE);
                    onEvent.invoke(clickEvent);
                } else {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                }
                return vb.a0_2.a;
            }
            case 5: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                if (!isLoggedIn) {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                } else {
                    CommonClick clickEvent = new CommonClick(ContentLambdaF.INSTANCE);
                    onEvent.invoke(clickEvent);
                }
                return vb.a0_2.a;
            }
            case 6: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                if (!isLoggedIn) {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                } else {
                    CommonClick clickEvent = new CommonClick(ContentLambdaG.INSTANCE);
                    onEvent.invoke(clickEvent);
                }
                return vb.a0_2.a;
            }
            case 7: {
                // State is cleared to false before the click is sent, in both this mode and mode
                // 8.
                Boolean dismiss = Boolean.FALSE;
                state.setValue(dismiss);
                CommonClick clickEvent = new CommonClick(ContentLambdaU.INSTANCE);
                onEvent.invoke(clickEvent);
                return vb.a0_2.a;
            }
            case 8: {
                Boolean dismiss = Boolean.FALSE;
                state.setValue(dismiss);
                CommonClick clickEvent = new CommonClick(ContentLambdaM.INSTANCE);
                onEvent.invoke(clickEvent);
                return vb.a0_2.a;
            }
            // Same as mode 3, including the ContentLambdaV click.
            case 10: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                if (!isLoggedIn) {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                } else {
                    CommonClick clickEvent = new CommonClick(ContentLambdaV.INSTANCE);
                    onEvent.invoke(clickEvent);
                }
                return vb.a0_2.a;
            }
            case 11: {
                boolean isLoggedIn = UserManager.isLoggedIn();
                if (!isLoggedIn) {
                    Boolean showDialog = Boolean.TRUE;
                    state.setValue(showDialog);
                } else {
                    CommonClick clickEvent = new CommonClick(ContentLambdaB.INSTANCE);
                    onEvent.invoke(clickEvent);
                }
                return vb.a0_2.a;
            }
            case 13: {
                Boolean dismiss = Boolean.FALSE;
                state.setValue(dismiss);
                // The OrderInfo is built only from zero and null values plus the given trailing
                // int, so the step starts from an empty order rather than from state.
                OrderInfo newOrderInfo = new OrderInfo(0, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, null, null, null, null, null, 0, 268435455, null);
                OrderStepTwo event = new OrderStepTwo(newOrderInfo);
                onEvent.invoke(event);
                return vb.a0_2.a;
            }
            case 15: {
                // The PoolInfo goes out without the checks that mode 2 applies.
                PoolInfo poolInfo = (PoolInfo) state.getValue();
                OrderInfoEvent event = new OrderInfoEvent(poolInfo);
                onEvent.invoke(event);
                return vb.a0_2.a;
            }
            // Reached for mode 0, 9, 12, 14 and any other unlisted value, and behaves exactly like
            // mode 15.
            default: {
                PoolInfo poolInfo = (PoolInfo) state.getValue();
                OrderInfoEvent event = new OrderInfoEvent(poolInfo);
                onEvent.invoke(event);
                return vb.a0_2.a;
            }
        }
    }
}
