/*
 * Captures the arguments of ScreenComposables.PhoneInputField and calls it again through f with
 * the composer. It sets bit 0 of changedBits, passes the result through
 * androidx.compose.runtime.b_2.B, and passes defaultBits through unchanged.
 */
package com.evdedor.watertest.ui;

public final class TextFieldLambda implements ic.e_2 {
    public final String title;
    public final ic.c_2 icon;
    public final androidx.compose.ui.q_2 modifier;
    public final String subtitle;
    public final boolean enabled;
    public final int lines;
    public final int defaultBits;
    public final int changedBits;

    public TextFieldLambda(String title, ic.c_2 icon, String subtitle, boolean enabled, int lines, androidx.compose.ui.q_2 modifier, int changedBits, int defaultBits) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.lines = lines;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object f(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObj;
        // Throws NullPointerException when flagsObj is null. Its value is otherwise ignored.
        flagsObj.getClass();
        // Example: changedBits 8 becomes 9 before B is applied.
        int defaultFlags = androidx.compose.runtime.b_2.B(changedBits | 1);
        ScreenComposables.PhoneInputField(title, icon, subtitle, enabled, lines, modifier, composer, defaultFlags, defaultBits);
        return vb.a0_2.a;
    }
}
