/*
 * Writes a value chosen by kind into one d1_2 state each time invoke runs. Most kinds write
 * Boolean.FALSE or Boolean.TRUE, kinds 8 and 23 flip the current Boolean, kind 17 writes an empty
 * String and kind 18 writes null. Kinds 0 and 16 first call
 * LocalStateHolder.setCurrentOwner(null). Every branch returns a0_2.a.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.d1_2;

import unnamed.LocalStateHolder;

import vb.a0_2;

public final class FlagStateSetter implements ic.a_2 {
    public final int kind;

    /**
     * Any kind above 28 or below 0 takes the default branch and writes FALSE.
     */
    public FlagStateSetter(d1_2 flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    public final d1_2 flagState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Clears the current owner through the static setter before the state write, so
                // the owner is already null when the flag turns FALSE.
                LocalStateHolder localStateHolder = LocalStateHolder.INSTANCE;
                LocalStateHolder.setCurrentOwner(null);
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 2:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 6:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 8:
                // Flips the stored Boolean, so TRUE becomes FALSE and FALSE becomes TRUE. A
                // non-Boolean value throws ClassCastException, and a null value throws
                // NullPointerException on unboxing.
                d1_2 state = this.flagState;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return a0_2.a;
            case 9:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 10:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 11:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 12:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 13:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 14:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 15:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 16:
                // Same order as kind 0: the owner is cleared first, then FALSE is written.
                LocalStateHolder localStateHolder2 = LocalStateHolder.INSTANCE;
                LocalStateHolder.setCurrentOwner(null);
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 17:
                this.flagState.setValue("");
                return a0_2.a;
            case 18:
                // After this write, a kind 8 or kind 23 call on the same state would throw
                // NullPointerException when it unboxes null.
                this.flagState.setValue(null);
                return a0_2.a;
            case 19:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 20:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 21:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 22:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 23:
                // Gives the same result as kind 8 by way of an if: reading FALSE writes TRUE, and
                // reading TRUE writes FALSE.
                d1_2 toggleState = this.flagState;
                if (!((Boolean) toggleState.getValue()).booleanValue()) {
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    this.flagState.setValue(Boolean.FALSE);
                }
                return a0_2.a;
            case 24:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 25:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 26:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
            case 27:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            case 28:
                this.flagState.setValue(Boolean.TRUE);
                return a0_2.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                return a0_2.a;
        }
    }
}
