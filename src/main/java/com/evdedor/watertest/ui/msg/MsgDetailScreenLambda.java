/*
 * Restart callback stored by MsgDetailActivity.ScreenContent. Compose calls invoke with a composer
 * and a changed mask; kind 0 re-enters ScreenContent, while any other kind calls
 * MsgDetailScreen.Show directly.
 */
package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import msgdetailui.MsgDetailScreen;

public final class MsgDetailScreenLambda implements Function2 {
    public final int kind;
    public final MsgDetailActivity activity;

    /**
     * ScreenContent passes kind 0; changed is accepted but not kept.
     */
    public MsgDetailScreenLambda(MsgDetailActivity msgDetailActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = msgDetailActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        MsgDetailActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Both branches ignore the received changed value and pass updateChangedFlags(1) instead,
        // and invoke returns Unit.INSTANCE on every path.
        switch (kind) {
            default: {
                MsgDetailScreen.Show(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = MsgDetailActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
