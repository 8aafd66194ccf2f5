/*
 * Holds seven values and replays them, in the same order, into ScreenComposables.AnimatedDialog
 * with the Composer supplied at call time. The Integer second argument is only type-checked.
 */
package com.evdedor.watertest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls AnimatedDialog again with the stored arguments.
public final class ComposableInvoker implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final boolean flag2;
    public final boolean flag3;
    public final Function2 colors;
    public final int changed;
    public final int defaultFlags;

    public ComposableInvoker(boolean flg, Function0 act, boolean flg2, boolean flg3, Function2 colors, int changed, int defaultFlags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 of the stored mask is set before Compose's updateChangedFlags runs. defaultFlags
        // bypasses that step and is passed as stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenComposables.AnimatedDialog(this.flag, this.action, this.flag2, this.flag3, this.colors, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
