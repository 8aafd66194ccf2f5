/*
 * Holds fourteen captured arguments and replays them when invoked with a Composer. The constructor
 * only stores the arguments. invoke passes them to k_2.R in constructor order, together with the
 * Composer and two flag values, and then returns Unit.INSTANCE. Each invoke re-issues the same
 * stored arguments, so a later call sees exactly what the constructor received.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.q_2;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.t;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;
import config.FieldConfig;
import core.Unit;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;
import functions.OneArgAction;
import selection.SelectionState;

import java.util.List;

public final class AchFormLambda implements NameAndPhoneSubmitter {
    public final boolean enabled;
    public final List items;
    public final String label;
    public final SelectionState state;
    public final List options;
    public final OneArgAction onChange;
    public final FieldConfig fieldConfig;
    public final t achState;
    public final OneArgAction onValueChange;
    public final q_2 modifier;
    public final OneArgAction onFocusChange;
    public final ClickAction onDone;
    public final int flags;
    public final int extraFlags;

    public AchFormLambda(boolean enabled, List items, String label, SelectionState state, List options, OneArgAction onChange, FieldConfig fieldConfig, t achState, OneArgAction onValueChange, q_2 modifier, OneArgAction onFocusChange, ClickAction onDone, int flags, int extraFlags) {
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.state = state;
        this.options = options;
        this.onChange = onChange;
        this.fieldConfig = fieldConfig;
        this.achState = achState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onFocusChange = onFocusChange;
        this.onDone = onDone;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two Object parameters must be a Composer and an Integer; any other types make these
        // casts throw ClassCastException.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming second argument is only unboxed and then discarded. The flags passed on are
        // built from the stored flags: bit 0 is set first (4 becomes 5, 5 stays 5), and the result
        // goes through b_2.updateChangedFlags. extraFlags is forwarded exactly as stored.
        int updatedFlags = b_2.updateChangedFlags(this.flags | 1);
        k_2.R(this.enabled, this.items, this.label, this.state, this.options, this.onChange, this.fieldConfig, this.achState, this.onValueChange, this.modifier, this.onFocusChange, this.onDone, currentComposer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
