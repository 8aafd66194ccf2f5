/*
 * Captures every argument of one call to h0_2.n in final fields so the call can be replayed later.
 * invoke passes the stored values back in the same order, adds the composer it receives cast to
 * o_2, and returns Unit.INSTANCE. Nothing is computed or checked here; the instance only fits the
 * caller's arguments into the two-argument NameAndPhoneSubmitter shape. The second invoke argument
 * is never read.
 */
package app.ui.ach;

import androidx.compose.foundation.interaction.l_2;
import androidx.compose.material.v8_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.n0_2;
import androidx.compose.ui.text.input.k0_2;

import app.ui.lambdas.FixedPadding;

import base.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

public final class AchFormCompactLambda implements functions.NameAndPhoneSubmitter {
    public final String label;
    public final functions.NameAndPhoneSubmitter leadingSlot;
    public final boolean enabled;
    public final functions.NameAndPhoneSubmitter trailingSlot;
    public final functions.NameAndPhoneSubmitter supportingSlot;
    public final boolean singleLine;
    public final k0_2 visualTransform;
    public final boolean readOnly;
    public final l_2 interactionSource;
    public final n0_2 shape;
    public final v8_2 colors;
    public final FixedPadding contentPadding;
    /**
     * Flags word captured at construction. invoke never passes it as stored but always with its
     * lowest bit set, so a stored 6 reaches b_2.B as 7 and a stored 7 stays 7.
     */
    public final int changedFlags;
    public final functions.NameAndPhoneSubmitter errorSlot;
    public final functions.NameAndPhoneSubmitter placeholderSlot;

    /**
     * Parameter order differs from field declaration order: errorSlot and placeholderSlot come
     * sixth and seventh here, and invoke uses this constructor order. The five slot parameters
     * share one type, so a call site that mixes them up still compiles and only shows as content
     * in the wrong place.
     */
    public AchFormCompactLambda(final String label,
                                final functions.NameAndPhoneSubmitter leadingSlot,
                                final boolean enabled,
                                final functions.NameAndPhoneSubmitter trailingSlot,
                                final functions.NameAndPhoneSubmitter supportingSlot,
                                final functions.NameAndPhoneSubmitter errorSlot,
                                final functions.NameAndPhoneSubmitter placeholderSlot,
                                final boolean singleLine,
                                final k0_2 visualTransform,
                                final boolean readOnly,
                                final l_2 interactionSource,
                                final n0_2 shape,
                                final v8_2 colors,
                                final FixedPadding contentPadding,
                                final int changedFlags) {
        this.label = label;
        this.leadingSlot = leadingSlot;
        this.enabled = enabled;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.errorSlot = errorSlot;
        this.placeholderSlot = placeholderSlot;
        this.singleLine = singleLine;
        this.visualTransform = visualTransform;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object changed) {
        // The result of h0_2.n is discarded. Each invoke repeats the call with the same captured
        // values, and only the composer can differ between calls; a composer that is not an o_2
        // fails with ClassCastException.
        h0_2.n(this.label, this.leadingSlot, this.enabled, this.trailingSlot, this.supportingSlot, this.errorSlot, this.placeholderSlot, this.singleLine, this.visualTransform, this.readOnly, this.interactionSource, this.shape, this.colors, this.contentPadding, (o_2) composer, b_2.B(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
