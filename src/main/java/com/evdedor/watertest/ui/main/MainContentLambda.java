/*
 * Calls one of the activity's composables again when invoke gets a composer. Kind 0 calls
 * MainActivity.ScreenContent, which stores a new kind 0 instance as its own restart scope. Kinds 1
 * to 3 and all others call the Profile, Orders, Pools or Test screen.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class MainContentLambda implements kotlin.jvm.functions.Function2 {
    public MainContentLambda(MainActivity mainActivity, int flags, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    // Selects which screen of the activity is recomposed.
    public final int kind;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int defaultValue = MainActivity.defaultValue;
                // Every branch passes updateChangedFlags(1) as the changed bits, whatever
                // changedArg holds.
                this.activity.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                MainScreensKt.ProfileScreen(this.activity, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                MainScreensKt.OrdersScreen(this.activity, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                MainScreensKt.PoolsScreen(this.activity, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Any kind other than 0 to 3, negatives included, calls TestScreen.
            default:
                MainScreensKt.TestScreen(this.activity, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
