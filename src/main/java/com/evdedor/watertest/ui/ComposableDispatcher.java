/*
 * Stores a text, a modifier, an enabled flag and two int masks. On invoke it forwards them,
 * together with the composer, to one of five composable functions. Every branch passes the same
 * six arguments in the same order, so the branches differ only in which function they call. The
 * second constructor fixes caseIndex at 0, so instances made with it always reach
 * ScreenComposables.PriceRow. invoke returns Unit.INSTANCE whatever branch runs.
 */
package com.evdedor.watertest.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

import common.Unit;
import functions.NameAndPhoneSubmitter;

// Calls one of several composables taking the same arguments, chosen by caseIndex.
public final class ComposableDispatcher implements NameAndPhoneSubmitter {
    public final boolean enabled;
    public final androidx.compose.ui.q_2 modifier;
    public final String text;
    /**
     * Bit 0 is set (changed | 1) and the result goes through b_2.B in every branch. The stored
     * field itself is never altered.
     */
    public final int changed;
    /**
     * Forwarded unchanged in every branch.
     */
    public final int defaultFlags;
    public final int caseIndex;

    /**
     * This is the only constructor that lets the caller pick the case. Here the modifier comes
     * before enabled; in the other constructor it comes after.
     */
    public ComposableDispatcher(String text, androidx.compose.ui.q_2 modifier, boolean enabled, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always selects case 0 (PriceRow).
     */
    public ComposableDispatcher(String text, boolean enabled, androidx.compose.ui.q_2 modifier, int changed, int defaultFlags) {
        this.caseIndex = 0;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.caseIndex) {
            case 0:
                // The second argument must be an Integer. A non-Integer throws ClassCastException
                // and null throws NullPointerException, but its value is otherwise ignored. Every
                // branch repeats this check.
                androidx.compose.runtime.o_2 priceRowComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                ScreenComposables.PriceRow(androidx.compose.runtime.b_2.B(this.changed | 1), this.defaultFlags, priceRowComposer, this.modifier, this.text, this.enabled);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.o_2 labelComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                components.LabelComposables.LabeledText(androidx.compose.runtime.b_2.B(this.changed | 1), this.defaultFlags, labelComposer, this.modifier, this.text, this.enabled);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.o_2 bacsComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.L(androidx.compose.runtime.b_2.B(this.changed | 1), this.defaultFlags, bacsComposer, this.modifier, this.text, this.enabled);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.o_2 pollingComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.j(androidx.compose.runtime.b_2.B(this.changed | 1), this.defaultFlags, pollingComposer, this.modifier, this.text, this.enabled);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 to 3, negatives included, reaches h0_2.r.
            default:
                androidx.compose.runtime.o_2 achComposer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                h0_2.r(androidx.compose.runtime.b_2.B(this.changed | 1), this.defaultFlags, achComposer, this.modifier, this.text, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
