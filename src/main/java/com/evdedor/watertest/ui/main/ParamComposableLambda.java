/*
 * Holds a boolean, an int and one object, and makes one composable call picked by kind when f
 * runs. Kind 0 calls MainScreensKt.ContentOrSplash with the flag and a MainActivity. Kind 1 passes
 * the flag and an r0.c_2 to bacs.a_2.P. Other kinds pass the level, the flag and a modifier to
 * p4_2.c.
 */
package com.evdedor.watertest.ui.main;

import com.stripe.android.paymentsheet.ui.p4_2;

import vb.a0_2;

public final class ParamComposableLambda implements ic.e_2 {

    // Selects which composable call this shared lambda class performs.
    public final int kind;

    /**
     * This constructor always builds kind 2, so f takes the default branch and treats content as a
     * modifier.
     */
    public ParamComposableLambda(boolean flag, int level, androidx.compose.ui.q_2 content, int ignored) {
        this.kind = 2;
        this.flag = flag;
        this.level = level;
        this.content = content;
    }

    public final boolean flag;
    public final int level;
    public final Object content;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.content;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // level | 1 sets the low bit before B, so a level of 6 becomes B(7).
                MainScreensKt.ContentOrSplash(this.flag, mainActivity, composer, androidx.compose.runtime.b_2.B(this.level | 1));
                break;
            }
            case 1: {
                r0.c_2 composableContent = (r0.c_2) this.content;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.P(this.flag, composableContent, composer, androidx.compose.runtime.b_2.B(this.level | 1));
                break;
            }
            default: {
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.content;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Here level is passed as a plain argument, and the bits are a fixed B(1).
                p4_2.c(this.level, androidx.compose.runtime.b_2.B(1), composer, modifier, this.flag);
                break;
            }
        }
        return a0_2.a;
    }

    /**
     * content must match kind, or the cast in f throws: a MainActivity for kind 0, an r0.c_2 for
     * kind 1 and a q_2 otherwise.
     */
    public ParamComposableLambda(boolean flag, Object content, int level, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.level = level;
    }

}
