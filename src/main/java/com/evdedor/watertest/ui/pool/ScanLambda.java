package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;

import kotlin.Unit;

/**
 * kind 0 calls back into ScanActivity.ScreenContent, and any other kind draws ScanScreen directly.
 * Both use b_2.B(1), and flags is dropped.
 */
public final class ScanLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final ScanActivity activity;

    public ScanLambda(ScanActivity activity, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unitResult = Unit.INSTANCE;
        o_2 it = (o_2) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                activity.ScreenContent(it, b_2.B(1));
                return unitResult;
            default:
                ScanScreens.ScanScreen(activity, it, b_2.B(1));
                return unitResult;
        }
    }
}
