/*
 * Follows the same replay pattern as the text variant but targets h0_2.g. Here the first captured
 * value is a String, an error slot lambda is carried, and four flags words are stored. invoke
 * casts the composer to o_2, forwards every field in constructor order and returns Unit.INSTANCE
 * without reading its second argument. Instances are immutable, so each distinct set of arguments
 * needs its own object.
 */
package app.ui.ach;

import androidx.compose.foundation.interaction.l_2;
import androidx.compose.foundation.text.f1;
import androidx.compose.foundation.text.g1;
import androidx.compose.material.v8_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.n0_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.k0_2;

import app.factory.TextAppearance;
import app.ui.lambdas.Padding;

import base.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

public final class AchFormWideLambda implements functions.NameAndPhoneSubmitter {
    /**
     * Passed first to h0_2.g, in the position where the text variant passes its z value.
     */
    public final String label;
    public final functions.OneArgAction inputState;
    public final q_2 modifier;
    public final boolean enabled;
    public final TextAppearance textStyle;
    public final functions.NameAndPhoneSubmitter leadingSlot;
    public final functions.NameAndPhoneSubmitter trailingSlot;
    public final functions.NameAndPhoneSubmitter supportingSlot;
    public final boolean readOnly;
    public final k0_2 visualTransform;
    public final g1 keyboardActions;
    public final f1 keyboardOptions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final l_2 interactionSource;
    public final n0_2 shape;
    public final v8_2 colors;
    public final Padding contentPadding;
    /**
     * Four flags words. A gets its lowest bit forced on before b_2.B, B and C go through b_2.B
     * unchanged, and D bypasses b_2.B entirely. With A = 8, for example, the call sees b_2.B(9).
     */
    public final int changedFlagsA;
    public final int changedFlagsB;
    public final int changedFlagsC;
    public final int changedFlagsD;
    public final functions.NameAndPhoneSubmitter errorSlot;

    /**
     * errorSlot is the ninth parameter, directly after supportingSlot, which matches its position
     * in the h0_2.g call even though its field is declared last. The four slot parameters share a
     * type, so a swap at the call site compiles silently.
     */
    public AchFormWideLambda(final String label,
                             final functions.OneArgAction inputState,
                             final q_2 modifier,
                             final boolean enabled,
                             final TextAppearance textStyle,
                             final functions.NameAndPhoneSubmitter leadingSlot,
                             final functions.NameAndPhoneSubmitter trailingSlot,
                             final functions.NameAndPhoneSubmitter supportingSlot,
                             final functions.NameAndPhoneSubmitter errorSlot,
                             final boolean readOnly,
                             final k0_2 visualTransform,
                             final g1 keyboardActions,
                             final f1 keyboardOptions,
                             final boolean singleLine,
                             final int minLines,
                             final int maxLines,
                             final l_2 interactionSource,
                             final n0_2 shape,
                             final v8_2 colors,
                             final Padding contentPadding,
                             final int changedFlagsA,
                             final int changedFlagsB,
                             final int changedFlagsC,
                             final int changedFlagsD) {
        this.label = label;
        this.inputState = inputState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.errorSlot = errorSlot;
        this.readOnly = readOnly;
        this.visualTransform = visualTransform;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
        this.changedFlagsC = changedFlagsC;
        this.changedFlagsD = changedFlagsD;
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object changed) {
        // Every field is read on each call, so the method keeps no state of its own. A composer
        // that is not an o_2 fails with ClassCastException before h0_2.g runs.
        h0_2.g(this.label, this.inputState, this.modifier, this.enabled, this.textStyle, this.leadingSlot, this.trailingSlot, this.supportingSlot, this.errorSlot, this.readOnly, this.visualTransform, this.keyboardActions, this.keyboardOptions, this.singleLine, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, this.contentPadding, (o_2) composer, b_2.B(this.changedFlagsA | 1), b_2.B(this.changedFlagsB), b_2.B(this.changedFlagsC), this.changedFlagsD);
        return Unit.INSTANCE;
    }
}
