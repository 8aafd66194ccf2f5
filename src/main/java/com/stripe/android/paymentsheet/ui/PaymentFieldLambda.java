/*
 * Captures fifteen arguments for a p4_2.d call, plus three flag values, and replays them when
 * invoked with a Composer. The three flag values are treated differently before they are passed
 * on. The call then returns Unit.INSTANCE. Each invoke passes the same stored values, in
 * constructor order, followed by the Composer and the three flag values.
 */
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.q_2;
import core.Unit;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;

public final class PaymentFieldLambda implements NameAndPhoneSubmitter {
    public final q_2 modifier;
    public final float elevation;
    public final boolean enabled;
    public final boolean focused;
    public final boolean selected;
    public final boolean checked;
    public final boolean loading;
    public final int iconRes;
    public final Integer labelRes;
    public final boolean showIcon;
    public final String title;
    public final String subtitle;
    public final ClickAction onClick;
    public final String contentDescription;
    public final ClickAction onLongClick;
    public final int flags;
    public final int extraFlags;
    public final int otherFlags;

    public PaymentFieldLambda(q_2 modifier, float elevation, boolean enabled, boolean focused, boolean selected, boolean checked, boolean loading, int iconRes, Integer labelRes, boolean showIcon, String title, String subtitle, ClickAction onClick, String contentDescription, ClickAction onLongClick, int flags, int extraFlags, int otherFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.focused = focused;
        this.selected = selected;
        this.checked = checked;
        this.loading = loading;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.showIcon = showIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameters must be a Composer and an Integer, or the casts throw ClassCastException.
        // The unboxed value is discarded.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Only flags has bit 0 set before b_2.updateChangedFlags, so 2 becomes 3.
        int updatedFlags = b_2.updateChangedFlags(this.flags | 1);
        // extraFlags goes through b_2.updateChangedFlags without setting bit 0.
        int updatedExtraFlags = b_2.updateChangedFlags(this.extraFlags);
        // otherFlags is the one flag value passed on exactly as stored.
        p4_2.d(this.modifier, this.elevation, this.enabled, this.focused, this.selected, this.checked, this.loading, this.iconRes, this.labelRes, this.showIcon, this.title, this.subtitle, this.onClick, this.contentDescription, this.onLongClick, currentComposer, updatedFlags, updatedExtraFlags, this.otherFlags);
        return Unit.INSTANCE;
    }
}
