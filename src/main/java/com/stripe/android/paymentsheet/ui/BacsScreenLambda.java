/*
 * Stores a FormState, a timeout, two booleans and a ClickAction. On invoke it forwards them, with
 * the Composer, to k_2.S and returns Unit.INSTANCE.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;
import core.Unit;
import forms.FormState;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;

public final class BacsScreenLambda implements NameAndPhoneSubmitter {
    public final FormState formState;
    public final long timeout;
    public final boolean enabled;
    public final boolean readOnly;
    public final ClickAction onSelect;

    public BacsScreenLambda(FormState formState, long timeout, boolean enabled, boolean readOnly, ClickAction onSelect, int changed) {
        this.formState = formState;
        this.timeout = timeout;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The value given to b_2.updateChangedFlags is a fixed constant, not taken from any stored
        // field or from the unboxed second argument, so every invoke passes the same flags to
        // k_2.S.
        int updatedFlags = b_2.updateChangedFlags(196609);
        k_2.S(formState, timeout, this.enabled, this.readOnly, onSelect, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
