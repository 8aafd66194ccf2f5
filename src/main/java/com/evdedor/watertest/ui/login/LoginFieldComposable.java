/*
 * Holds a text value, its change callback, a focus manager and a modifier, and on invoke forwards
 * them with the composer to one of two field composables. The constructor overload used fixes the
 * branch: the modifier-first overload yields kind 1 and the text-first overload kind 0, whatever
 * trailing int the caller supplies.
 */
package com.evdedor.watertest.ui.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import androidx.compose.ui.focus.w_2;
import androidx.compose.ui.q_2;

import ic.NameAndPhoneSubmitter;
import ic.OneArgAction;

import vb.Unit;

public final class LoginFieldComposable implements NameAndPhoneSubmitter {
    public final int kind;
    public final q_2 modifier;
    public final w_2 focusManager;
    public final String text;
    public final OneArgAction onValueChange;

    /**
     * Sets kind 1, so invoke calls a_2.F with b_2.B(49) as the leading argument.
     */
    public LoginFieldComposable(q_2 modifier, w_2 focusManager, String text, OneArgAction onValueChange, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    /**
     * Sets kind 0, so invoke reaches the default branch and the code-digit field with b_2.B(3073).
     */
    public LoginFieldComposable(String text, OneArgAction onValueChange, w_2 focusManager, q_2 modifier, int kind) {
        this.kind = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.focusManager = focusManager;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer2, Object h2) {
        switch (this.kind) {
            case 1:
                Composer composer6 = (Composer) composer2;
                ((Integer) h2).intValue();
                int identifier2 = b_2.B(49);
                // Both branches pass the same four stored values in this order: flag, composer,
                // modifier, focus manager, callback, text.
                android.support.v4.media.session.a_2.F(identifier2, composer6, this.modifier, this.focusManager, this.onValueChange, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer2;
                ((Integer) h2).intValue();
                int identifier = b_2.B(3073);
                LoginComposablesKt.CodeDigitField(identifier, composer4, this.modifier, this.focusManager, this.onValueChange, this.text);
                return Unit.INSTANCE;
        }
    }
}
