/*
 * Captures eight arguments for a g5_2.e call and replays them when invoked with a Composer,
 * returning Unit.INSTANCE. The stored changed value supplies the flag bits passed on. The kind
 * field is checked, but both of its branches lead to the same call.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.q_2;
import com.stripe.android.paymentsheet.v0_2;
import core.Unit;
import functions.NameAndPhoneSubmitter;
import functions.OneArgAction;

public final class ElevatedButtonLambda implements NameAndPhoneSubmitter {
    /**
     * Either value leads to the identical g5_2.e call with the same arguments, so kind does not
     * change what invoke does.
     */
    public final int kind;
    public final v0_2 config;
    public final float elevation;
    public final boolean enabled;
    public final boolean loading;
    public final boolean focused;
    public final OneArgAction onClick;
    public final OneArgAction onLongClick;
    public final q_2 modifier;
    public final int changed;

    public ElevatedButtonLambda(v0_2 config, float elevation, boolean enabled, boolean loading, boolean focused, OneArgAction onClick, OneArgAction onLongClick, q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.config = config;
        this.elevation = elevation;
        this.enabled = enabled;
        this.loading = loading;
        this.focused = focused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
            {
                // The Composer and Integer casts throw ClassCastException for other argument
                // types. The unboxed value itself is not used.
                Composer currentComposer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Bit 0 of changed is set before b_2.updateChangedFlags, so 8 becomes 9 and 9
                // stays 9.
                int updatedFlags = b_2.updateChangedFlags(this.changed | 1);
                g5_2.e(this.config, this.elevation, this.enabled, this.loading, this.focused, this.onClick, this.onLongClick, this.modifier, currentComposer, updatedFlags);
                break;
            }
            default:
            {
                Composer currentComposer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int updatedFlags = b_2.updateChangedFlags(this.changed | 1);
                g5_2.e(this.config, this.elevation, this.enabled, this.loading, this.focused, this.onClick, this.onLongClick, this.modifier, currentComposer, updatedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
