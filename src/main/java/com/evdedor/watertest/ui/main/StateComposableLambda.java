/*
 * Does one of four things with a single d1_2, chosen by kind, when f is called. Kinds 0, 1 and the
 * default treat the two arguments as a composer and change bits and call
 * LoginComposablesKt.AreaCodePicker with a callback built on the state. Kind 2 treats the
 * arguments as two Integers and stores them in the state as a vb.k_2.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.d1_2;

import com.evdedor.watertest.ui.login.LoginComposablesKt;

import vb.a0_2;

public final class StateComposableLambda implements ic.e_2 {
    public final int kind;
    public final d1_2 flagState;

    public StateComposableLambda(d1_2 flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) first;
                int changed = ((Integer) second).intValue();
                androidx.compose.runtime.t composerImpl = (androidx.compose.runtime.t) composer;
                // For changed = 2 the second argument is false; for changed = 3 it is true and the
                // first is 1. The result of R picks the branch.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.O();
                    // Only when O() returns n_2.a itself is a new callback built and handed to l0.
                    // Otherwise the object O() returned is cast and passed to the picker.
                    if (remembered == androidx.compose.runtime.n_2.a) {
                        remembered = new androidx.compose.foundation.lazy.o_2(this.flagState, 24);
                        composerImpl.l0(remembered);
                    }
                    LoginComposablesKt.AreaCodePicker((ic.a_2) remembered, composerImpl, 6);
                } else {
                    composerImpl.U();
                }
                return a0_2.a;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) first;
                int changed2 = ((Integer) second).intValue();
                androidx.compose.runtime.t composerImpl2 = (androidx.compose.runtime.t) composer2;
                if (composerImpl2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    Object remembered2 = composerImpl2.O();
                    if (remembered2 == androidx.compose.runtime.n_2.a) {
                        // When invoked, this kind 0 FlagStateSetter calls
                        // LocalStateHolder.setCurrentOwner(null) and then writes FALSE into the
                        // same state.
                        remembered2 = new FlagStateSetter(this.flagState, 0);
                        composerImpl2.l0(remembered2);
                    }
                    LoginComposablesKt.AreaCodePicker((ic.a_2) remembered2, composerImpl2, 6);
                } else {
                    composerImpl2.U();
                }
                return a0_2.a;
            case 2:
                // Both arguments must be Integers. intValue() on a null width or height throws
                // NullPointerException before the state is written.
                Integer width = (Integer) first;
                width.intValue();
                Integer height = (Integer) second;
                height.intValue();
                this.flagState.setValue(new vb.k_2(width, height));
                return a0_2.a;
            default:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) first;
                int changed3 = ((Integer) second).intValue();
                androidx.compose.runtime.t composerImpl3 = (androidx.compose.runtime.t) composer3;
                if (composerImpl3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    Object remembered3 = composerImpl3.O();
                    if (remembered3 == androidx.compose.runtime.n_2.a) {
                        // This kind 16 FlagStateSetter does the same work as kind 0: the owner is
                        // cleared first, then FALSE is written.
                        remembered3 = new FlagStateSetter(this.flagState, 16);
                        composerImpl3.l0(remembered3);
                    }
                    LoginComposablesKt.AreaCodePicker((ic.a_2) remembered3, composerImpl3, 6);
                } else {
                    composerImpl3.U();
                }
                return a0_2.a;
        }
    }
}
