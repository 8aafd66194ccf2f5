/*
 * Calls back into MainScreensKt with the stored activity when f is invoked with a composer. Kind 0
 * calls MainPage, and any other kind calls AppScaffold.
 */
package com.evdedor.watertest.ui.main;

import vb.a0_2;

public final class ActivityComposableLambda implements ic.e_2 {
    public final int kind;

    /**
     * kind is fixed per instance, and flags is reused on every call to f.
     */
    public ActivityComposableLambda(MainActivity mainActivity, int flags, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.flags = flags;
    }

    public final MainActivity activity;
    public final int flags;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit before B, so flags = 4 and flags = 5 both give
                // B(5).
                int updatedFlags = androidx.compose.runtime.b_2.B(this.flags | 1);
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                MainScreensKt.MainPage(this.activity, composer, updatedFlags);
                return a0_2.a;
            default:
                int updatedFlags2 = androidx.compose.runtime.b_2.B(this.flags | 1);
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                MainScreensKt.AppScaffold(this.activity, composer2, updatedFlags2);
                return a0_2.a;
        }
    }
}
