package com.evdedor.watertest.ui;

import common.Unit;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;
import theme.DialogColors;

// Calls AnimatedDialog again with the stored arguments.
public final class ComposableInvoker implements NameAndPhoneSubmitter {
    public final boolean flag;
    public final ClickAction action;
    public final boolean flag2;
    public final boolean flag3;
    public final DialogColors colors;
    public final int changed;
    public final int defaultFlags;

    public ComposableInvoker(boolean flg, ClickAction act, boolean flg2, boolean flg3, DialogColors colors, int changed, int defaultFlags) {
        this.flag = flg;
        this.action = act;
        this.flag2 = flg2;
        this.flag3 = flg3;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // flagsArg must be a non-null Integer, or the cast below throws. Its value is not read.
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on changed before AnimatedDialog receives it, while defaultFlags passes
        // through unchanged.
        int updatedChanged = androidx.compose.runtime.b_2.B(this.changed | 1);
        ScreenComposables.AnimatedDialog(this.flag, this.action, this.flag2, this.flag3, this.colors, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
