/*
 * Restart callback that MsgActivity.ScreenContent registers with its recompose scope. When Compose
 * calls it with a composer and a changed mask, kind 0 re-enters ScreenContent and any other kind
 * calls MsgScreen.Show directly, both with updateChangedFlags(1).
 */
package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import msgui.MsgScreen;

public final class MsgActivityScreenLambda implements Function2 {
    public final int kind;
    public final MsgActivity activity;

    /**
     * The changed argument is not stored; only the activity and kind are kept, and MsgActivity
     * passes kind 0.
     */
    public MsgActivityScreenLambda(MsgActivity activity, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        MsgActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The received changed value is unboxed and then ignored by both branches.
        switch (kind) {
            default: {
                MsgScreen.Show(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = MsgActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
