package com.evdedor.watertest.ui;

/**
 * Re-invokes CallButton with the captured arguments. Bit 0 is forced on changedBits only, and
 * defaultBits is passed unchanged.
 */
public final class TextRowLambda implements ic.e_2 {
    public final String text;
    public final androidx.compose.ui.q_2 modifier;
    public final ic.a_2 onClick;
    public final int maxLines;
    public final boolean enabled;
    public final int defaultBits;
    public final int changedBits;

    public TextRowLambda(String text, int maxLines, boolean enabled, androidx.compose.ui.q_2 modifier, ic.a_2 onClick, int changedBits, int defaultBits) {
        this.text = text;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object f(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObj;
        // Throws NullPointerException when flagsObj is null.
        flagsObj.getClass();
        int defaultFlags = androidx.compose.runtime.b_2.B(changedBits | 1);
        ScreenComposables.CallButton(text, maxLines, enabled, modifier, onClick, composer, defaultFlags, defaultBits);
        return vb.a0_2.a;
    }
}
