/*
 * Restart callback from PayActivity.ScreenContent. invoke unboxes the changed mask and ignores it;
 * then kind 0 re-enters ScreenContent and any other kind calls PayScreen.Show directly, both with
 * updateChangedFlags(1).
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import payui.PayScreen;

public final class PayScreenLambda implements Function2 {
    public final int kind;
    public final PayActivity activity;

    /**
     * Only the activity and kind are stored; PayActivity passes kind 0 and the changed value is
     * dropped.
     */
    public PayScreenLambda(PayActivity payActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = payActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        PayActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                PayScreen.Show(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = PayActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        // Every path returns Unit.INSTANCE, the value Function2 callers receive.
        return result;
    }
}
