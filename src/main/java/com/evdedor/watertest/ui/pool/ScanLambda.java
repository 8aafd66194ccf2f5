/*
 * Restart and draw callback for ScanActivity. The runtime calls invoke with a Composer and an
 * Integer, and kind decides whether to re-enter the activity's ScreenContent or draw ScanScreen
 * directly.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * kind 0 calls back into ScanActivity.ScreenContent, and any other kind draws ScanScreen directly.
 * Both use updateChangedFlags(1), and flags is dropped.
 */
public final class ScanLambda implements Function2 {
    public final int kind;
    public final ScanActivity activity;

    public ScanLambda(ScanActivity activity, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unitResult = Unit.INSTANCE;
        // p0 must be a Composer and p1 a non-null Integer, or the cast or unboxing throws before
        // anything is drawn.
        Composer it = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                // Re-entering ScreenContent opens a new restart group and registers a fresh
                // ScanLambda, so restarts repeat through this path.
                activity.ScreenContent(it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitResult;
            default:
                ScanScreens.ScanScreen(activity, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitResult;
        }
    }
}
