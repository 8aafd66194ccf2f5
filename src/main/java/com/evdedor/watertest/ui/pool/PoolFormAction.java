/*
 * Runs one of two pool actions on a tap, picked by mode. Mode 9 wraps the pool held in state in an
 * OrderInfoEvent. Mode 14 checks the pool form in that same state and passes it on as
 * OrderStepTwo. Both hand their event to onEvent, the screen's handler, while a failed check posts
 * a message on the EventBus and sends nothing.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.MutableState;

import com.evdedor.watertest.base.EventBus;
import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.PoolInfo;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The pool screens' two checked actions, chosen by mode: 9 confirms deleting the pool held in
 * state (My pools), 14 checks the pool form and submits it (Save). Moved from the R8-merged
 * ui/edituser/EditUserActionHandler.java, its modes 9 and 14.
 */
public final class PoolFormAction implements Function0<Unit> {
    public final MutableState state;
    public final Function1 onEvent;
    /**
     * Fixed at construction and switched on in invoke; any mode other than 9 or 14 makes the call
     * do nothing.
     */
    public final int mode;

    public PoolFormAction(MutableState state, Function1 onEvent, int mode) {
        this.mode = mode;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 9: {
                PoolInfo poolInfo = (PoolInfo) state.getValue();
                // With no pool in state no event is sent, so the handler never gets an
                // OrderInfoEvent without a pool.
                if (poolInfo == null) {
                    return Unit.INSTANCE;
                }
                OrderInfoEvent event = new OrderInfoEvent(poolInfo);
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState stateRef = state;
                PoolInfo poolInfo = (PoolInfo) stateRef.getValue();
                // All six text fields must be non-empty. For example, a pool with its city filled
                // but postcode "" stops in the loop with the message, before the ids are checked.
                String[] requiredStrings = {
                        poolInfo.getPool_address_line(),
                        poolInfo.getPool_city(),
                        poolInfo.getPool_state(),
                        poolInfo.getPool_postcode(),
                        poolInfo.getPool_type(),
                        poolInfo.getPool_volume()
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
                int surfaceId = poolInfo.getPool_surface_id();
                // An id of 0 counts as nothing picked; either one gives the same message as an
                // empty field.
                if (surfaceId == 0 || poolInfo.getPool_sanitizer_id() == 0) {
                    EventBus.emitMessage("please enter pool info.");
                } else {
                    PoolInfo finalPoolInfo = (PoolInfo) stateRef.getValue();
                    OrderStepTwo event = new OrderStepTwo(finalPoolInfo);
                    // Only a form that passes both checks reaches the handler, carrying the
                    // state's current pool.
                    onEvent.invoke(event);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
