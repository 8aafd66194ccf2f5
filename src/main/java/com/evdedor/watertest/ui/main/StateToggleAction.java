package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.d1_2;

import com.evdedor.watertest.data.model.PoolInfo;

/**
 * Sets two states in order, firstState before secondState.
 */
public final class StateToggleAction implements ic.a_2 {
    public final int kind;
    public final PoolInfo poolInfo;
    public final d1_2 firstState;
    public final d1_2 secondState;

    public StateToggleAction(PoolInfo poolInfo, d1_2 firstState, d1_2 secondState, int kind) {
        this.kind = kind;
        this.poolInfo = poolInfo;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * The default branch matches kind 0.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(this.poolInfo);
                return vb.a0_2.a;
            }
            case 1: {
                // Kind 1 reverses the roles: firstState gets the pool info and secondState gets
                // the flag. The order in which the constructor receives the states therefore
                // depends on kind.
                this.firstState.setValue(this.poolInfo);
                this.secondState.setValue(Boolean.TRUE);
                return vb.a0_2.a;
            }
            default: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(this.poolInfo);
                return vb.a0_2.a;
            }
        }
    }
}
