/*
 * Turns two mutable states and a pool into a no-argument action that writes true into one state
 * and the pool into the other. Kind 1 reverses which state gets which value. Kind 0 and any other
 * value write true to firstState.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.MutableState;

import com.evdedor.watertest.data.model.PoolInfo;

public final class StateToggleAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final PoolInfo poolInfo;
    /**
     * Typed loosely, so passing the states in the wrong order still compiles and simply stores the
     * wrong value.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public StateToggleAction(PoolInfo poolInfo, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.poolInfo = poolInfo;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(this.poolInfo);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // In this branch firstState gets the pool and secondState gets the flag.
                this.firstState.setValue(this.poolInfo);
                this.secondState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(this.poolInfo);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
