/*
 * Stored by PaySuccessActivity.ScreenContent in its recompose scope. Compose calls invoke with a
 * composer and a changed mask; the mask is unboxed and ignored, the chosen screen call gets
 * updateChangedFlags(1), and Unit.INSTANCE is returned.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback for PaySuccessActivity; kind 0 re-enters ScreenContent, and any other kind
 * calls PaySuccessScreen directly.
 */
public final class PaySuccessScreenLambda implements Function2 {
    public final int kind;
    public final PaySuccessActivity activity;

    /**
     * PaySuccessActivity passes kind 0; the changed argument is dropped.
     */
    public PaySuccessScreenLambda(PaySuccessActivity paySuccessActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = paySuccessActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        PaySuccessActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Case 0 sits last, so control leaves the switch after it without a break; unmatched kinds
        // take default.
        switch (kind) {
            default: {
                PaySuccessScreenKt.PaySuccessScreen(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = PaySuccessActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
