/*
 * Snapshots every argument of a full text-field call and replays them into h0_2.f each time invoke
 * runs. The snapshot includes the current z value, its OneArgAction callback, the modifier, the
 * text style, keyboard options and actions, and the line limits. The composer argument is cast to
 * o_2 and the other invoke argument is ignored, so the output depends only on values fixed at
 * construction. Three flags words travel with the call, and each one is handled differently on the
 * way out.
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
import androidx.compose.ui.text.input.z;

import app.factory.TextAppearance;
import app.ui.lambdas.Padding;

import base.Unit;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2;

public final class AchFormTextLambda implements functions.NameAndPhoneSubmitter {
    /**
     * Value snapshot taken when the lambda is built. Later invocations keep passing this same
     * object, so showing a newer value needs a new instance.
     */
    public final z textFieldValue;
    public final functions.OneArgAction inputState;
    public final q_2 modifier;
    public final boolean enabled;
    public final TextAppearance textStyle;
    public final functions.NameAndPhoneSubmitter leadingSlot;
    public final functions.NameAndPhoneSubmitter trailingSlot;
    public final functions.NameAndPhoneSubmitter supportingSlot;
    public final boolean readOnly;
    public final String label;
    public final k0_2 visualTransform;
    public final g1 keyboardActions;
    public final f1 keyboardOptions;
    public final boolean singleLine;
    /**
     * minLines and maxLines are forwarded exactly as given; no ordering between them is checked
     * here.
     */
    public final int minLines;
    public final int maxLines;
    public final l_2 interactionSource;
    public final n0_2 shape;
    public final v8_2 colors;
    public final Padding contentPadding;
    /**
     * changedFlagsA reaches b_2.B with its lowest bit forced on, so 4 becomes 5. changedFlagsB
     * reaches b_2.B unchanged. changedFlagsC skips b_2.B and is passed raw as the last argument.
     */
    public final int changedFlagsA;
    public final int changedFlagsB;
    public final int changedFlagsC;

    /**
     * The constructor order matches the h0_2.f call exactly, so adding a parameter means updating
     * the constructor, the fields and the call together.
     */
    public AchFormTextLambda(final z textFieldValue,
                             final functions.OneArgAction inputState,
                             final q_2 modifier,
                             final boolean enabled,
                             final TextAppearance textStyle,
                             final functions.NameAndPhoneSubmitter leadingSlot,
                             final functions.NameAndPhoneSubmitter trailingSlot,
                             final functions.NameAndPhoneSubmitter supportingSlot,
                             final boolean readOnly,
                             final String label,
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
                             final int changedFlagsC) {
        this.textFieldValue = textFieldValue;
        this.inputState = inputState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.readOnly = readOnly;
        this.label = label;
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
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object changed) {
        // Twenty-four arguments in constructor order. The three same-typed slot lambdas sit
        // together, as do the two int line limits, so reordering them here would still compile but
        // would change the rendered field.
        h0_2.f(this.textFieldValue, this.inputState, this.modifier, this.enabled, this.textStyle, this.leadingSlot, this.trailingSlot, this.supportingSlot, this.readOnly, this.label, this.visualTransform, this.keyboardActions, this.keyboardOptions, this.singleLine, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, this.contentPadding, (o_2) composer, b_2.B(this.changedFlagsA | 1), b_2.B(this.changedFlagsB), this.changedFlagsC);
        return Unit.INSTANCE;
    }
}
