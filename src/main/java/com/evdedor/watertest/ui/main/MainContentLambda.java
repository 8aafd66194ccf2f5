package com.evdedor.watertest.ui.main;

import vb.a0_2;

/**
 * Each kind calls one screen of the activity. Kind 0 calls ScreenContent, 1 ProfileScreen, 2
 * OrdersScreen, 3 PoolsScreen, and any other value TestScreen. Every call passes B(1).
 */
public final class MainContentLambda implements ic.e_2 {
    public MainContentLambda(MainActivity mainActivity, int flags, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    // Selects which screen of the activity is recomposed.
    public final int kind;
    public final MainActivity activity;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                int defaultValue = MainActivity.defaultValue;
                this.activity.ScreenContent((androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return unit;
            case 1:
                MainScreensKt.ProfileScreen(this.activity, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return unit;
            case 2:
                MainScreensKt.OrdersScreen(this.activity, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return unit;
            case 3:
                MainScreensKt.PoolsScreen(this.activity, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return unit;
            default:
                MainScreensKt.TestScreen(this.activity, (androidx.compose.runtime.o_2) composerArg, androidx.compose.runtime.b_2.B(1));
                return unit;
        }
    }
}
