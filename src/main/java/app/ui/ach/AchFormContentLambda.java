/*
 * Holds the arguments of one call to h0_2.e and replays that call whenever invoke runs, passing
 * the received composer cast to o_2 and returning Unit.INSTANCE. Unlike the compact variant, it
 * carries a SlotContent placeholder, a k_2 interaction source, a Padding and two flags words
 * instead of one. The changed argument of invoke is not read, so the output depends only on what
 * was captured at construction.
 */
package app.ui.ach;

import androidx.compose.foundation.interaction.k_2;
import androidx.compose.material.v8_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.n0_2;
import androidx.compose.ui.text.input.k0_2;

import app.ui.lambdas.Padding;

import base.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

import slots.SlotContent;

public final class AchFormContentLambda implements functions.NameAndPhoneSubmitter {
    public final String label;
    public final SlotContent placeholder;
    public final k0_2 visualTransform;
    public final functions.NameAndPhoneSubmitter leadingSlot;
    public final functions.NameAndPhoneSubmitter trailingSlot;
    public final functions.NameAndPhoneSubmitter supportingSlot;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final k_2 interactionSource;
    public final Padding contentPadding;
    public final n0_2 shape;
    public final v8_2 colors;
    /**
     * First flags word. invoke sets its lowest bit before handing it to b_2.B, so, for example, 0
     * becomes 1 and 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Second flags word. Unlike the first, it goes to b_2.B with no bit forced, so 0 stays 0.
     */
    public final int changedFlags2;
    public final functions.NameAndPhoneSubmitter errorSlot;

    /**
     * errorSlot is taken seventh, right after the other slot lambdas, although its field is
     * declared last. All four slot parameters share a type, so swapped arguments at a call site
     * compile and only show up as misplaced content.
     */
    public AchFormContentLambda(final String label,
                                final SlotContent placeholder,
                                final k0_2 visualTransform,
                                final functions.NameAndPhoneSubmitter leadingSlot,
                                final functions.NameAndPhoneSubmitter trailingSlot,
                                final functions.NameAndPhoneSubmitter supportingSlot,
                                final functions.NameAndPhoneSubmitter errorSlot,
                                final boolean enabled,
                                final boolean readOnly,
                                final boolean singleLine,
                                final k_2 interactionSource,
                                final Padding contentPadding,
                                final n0_2 shape,
                                final v8_2 colors,
                                final int changedFlags,
                                final int changedFlags2) {
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransform = visualTransform;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.errorSlot = errorSlot;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object changed) {
        // Argument order follows the constructor, not the field declarations. A composer that is
        // not an o_2 throws ClassCastException before h0_2.e runs.
        h0_2.e(this.label, this.placeholder, this.visualTransform, this.leadingSlot, this.trailingSlot, this.supportingSlot, this.errorSlot, this.enabled, this.readOnly, this.singleLine, this.interactionSource, this.contentPadding, this.shape, this.colors, (o_2) composer, b_2.B(this.changedFlags | 1), b_2.B(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
