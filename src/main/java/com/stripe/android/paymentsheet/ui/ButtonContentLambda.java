/*
 * Captures five arguments for one of two g5_2 calls and replays them when invoked with a Composer.
 * The stored flags value chooses the target, while changed supplies the flag bits that are passed
 * on. Both branches pass identical arguments and return Unit.INSTANCE.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.q_2;
import core.Unit;
import functions.NameAndPhoneSubmitter;
import functions.OneArgAction;

public final class ButtonContentLambda implements NameAndPhoneSubmitter {
    /**
     * Used only as a selector in invoke: 0 calls g5_2.c and any other value calls g5_2.d.
     */
    public final int flags;
    public final float size;
    public final boolean enabled;
    public final boolean checked;
    public final OneArgAction onClick;
    public final q_2 modifier;
    public final int changed;

    public ButtonContentLambda(float size, boolean enabled, boolean checked, OneArgAction onClick, q_2 modifier, int changed, int flags) {
        this.flags = flags;
        this.size = size;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The casts in both branches need a Composer and an Integer, or they throw
        // ClassCastException.
        switch (this.flags) {
            case 0:
            {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // changed | 1 sets bit 0 before b_2.updateChangedFlags (6 becomes 7), and the
                // other branch does the same. The unboxed second argument is discarded.
                int updatedFlags = b_2.updateChangedFlags(this.changed | 1);
                g5_2.c(this.size, this.enabled, this.checked, this.onClick, this.modifier, currentComposer, updatedFlags);
                break;
            }
            default:
            {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int updatedFlags = b_2.updateChangedFlags(this.changed | 1);
                g5_2.d(this.size, this.enabled, this.checked, this.onClick, this.modifier, currentComposer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
