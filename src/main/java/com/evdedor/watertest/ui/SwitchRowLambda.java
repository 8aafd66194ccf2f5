/*
 * Captures the arguments of ScreenComposables.NavigationBar and calls it again when invoked with a
 * Composer. It recomputes flags from changedBits with bit 0 set and passes defaultBits through
 * unchanged.
 */
package com.evdedor.watertest.ui;

public final class SwitchRowLambda implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final String label;
    public final String subtitle;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onChange;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameters come in the same order as NavigationBar's leading arguments, so each value
     * reaches the slot it was given for.
     */
    public SwitchRowLambda(boolean checked, String label, boolean enabled, String subtitle, boolean readOnly, kotlin.jvm.functions.Function0 onChange, kotlin.jvm.functions.Function0 onTap, int changedBits, int defaultBits) {
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.onTap = onTap;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Throws NullPointerException if flagsObj is null. Otherwise only the stored bits matter.
        flagsObj.getClass();
        // Example: changedBits 2 becomes 3, and changedBits 1 stays 1, before updateChangedFlags.
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ScreenComposables.NavigationBar(checked, label, enabled, subtitle, readOnly, onChange, onTap, composer, defaultFlags, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
