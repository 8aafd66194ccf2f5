package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * kind 0 calls back into the activity's ScreenContent, and any other kind draws EditPoolInfoScreen
 * directly. Both pass RecomposeScopeImplKt.updateChangedFlags(1), and flags is not kept.
 */
public final class EditPoolInfoLambda implements Function2 {
    public final int kind;
    public final EditPoolInfoActivity activity;

    public EditPoolInfoLambda(EditPoolInfoActivity activity, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unitResult = Unit.INSTANCE;
        Composer it = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                activity.ScreenContent(it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitResult;
            default:
                PoolScreenKt.EditPoolInfoScreen(activity, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitResult;
        }
    }
}
