/*
 * Captures the arguments of ScreenComposables.CallButton and calls it again when invoked with a
 * Composer. It recomputes flags from changedBits with bit 0 set and passes defaultBits through
 * unchanged.
 */
package com.evdedor.watertest.ui;

public final class TextRowLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int maxLines;
    public final boolean enabled;
    public final int defaultBits;
    public final int changedBits;

    /**
     * Parameter order matches CallButton's leading arguments: text, maxLines, enabled, modifier,
     * then onClick.
     */
    public TextRowLambda(String text, int maxLines, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changedBits, int defaultBits) {
        this.text = text;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Throws NullPointerException if flagsObj is null. Otherwise only the stored bits are
        // used.
        flagsObj.getClass();
        // Example: changedBits 6 becomes 7 before updateChangedFlags.
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ScreenComposables.CallButton(text, maxLines, enabled, modifier, onClick, composer, defaultFlags, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
