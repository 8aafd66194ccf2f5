/*
 * When invoked, reads the state's integer through g0 and writes a changed value through h0, then
 * returns Unit.
 */
package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantityStepperAction implements Function0 {
    public final int kind;
    public final c1_2 state;

    /**
     * Kind 0 steps down and any other value steps up.
     */
    public QuantityStepperAction(int i, c1_2 state) {
        this.kind = i;
        this.state = state;
    }

    // Kind 0 lowers the count but never below 1; any other kind raises it.
    @Override
    public final Object invoke() {
        int i = this.kind;
        c1_2 state = this.state;
        switch (i) {
            case 0:
                // A state that is not an i1_2 throws ClassCastException here.
                i1_2 decrementState = (i1_2) state;
                if (decrementState.g0() != 1) {
                    // Example: g0 of 5 writes 4. At 1 nothing is written.
                    decrementState.h0(decrementState.g0() - 1);
                }
                return Unit.INSTANCE;
            default:
                i1_2 incrementState = (i1_2) state;
                // No upper bound is checked, and at Integer.MAX_VALUE the int addition wraps to
                // Integer.MIN_VALUE.
                incrementState.h0(incrementState.g0() + 1);
                return Unit.INSTANCE;
        }
    }
}
