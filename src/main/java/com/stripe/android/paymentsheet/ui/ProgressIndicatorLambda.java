/*
 * Captures four values for a polling.q_2.n call and replays them with a Composer, returning
 * Unit.INSTANCE. It can skip that call entirely when the composer reports it is skipping.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.h_2;
import androidx.compose.ui.q_2;
import core.Unit;
import functions.NameAndPhoneSubmitter;

public final class ProgressIndicatorLambda implements NameAndPhoneSubmitter {
    public final int changed;
    public final androidx.compose.ui.graphics.s graphics;
    public final h_2 alignment;
    public final q_2 modifier;

    public ProgressIndicatorLambda(int changed, androidx.compose.ui.graphics.s graphics, h_2 alignment, q_2 modifier) {
        this.changed = changed;
        this.graphics = graphics;
        this.alignment = alignment;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl;
        Composer currentComposer = (Composer) composer;
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping. For
        // example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always makes the call. The ComposerImpl
        // cast happens only after the bit test passes.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            q_2 modifier = this.modifier;
            // The stored changed value is passed as the first argument, and a fixed constant
            // replaces the incoming flags.
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.n(this.changed, this.graphics, this.alignment, modifier, currentComposer, 3072);
        }
        return Unit.INSTANCE;
    }
}
