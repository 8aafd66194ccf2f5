/*
 * Stores the fourteen arguments of one EditableItemRow call and replays them, in constructor
 * order, with the Composer handed to invoke. The Integer second argument is only type-checked. Two
 * changed masks are kept because the call takes two, and they are prepared differently before the
 * call.
 */
package com.evdedor.watertest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

// Calls EditableItemRow again with the stored arguments.
public final class TextFieldContent implements Function2 {
    public final boolean enabled;
    public final String hint;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Forwarded as given. Nothing here checks maxLength or maxLines against any range.
     */
    public final int maxLength;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean showHelper;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    /**
     * Forwarded to EditableItemRow. It is never called from this class.
     */
    public final Function1 onValueChange;

    /**
     * The parameter order mirrors EditableItemRow's argument order, which is why invoke reads the
     * fields in the same sequence.
     */
    public TextFieldContent(String label, boolean enabled, int maxLines, boolean singleLine, boolean readOnly, boolean showHelper, String hint, int maxLength, TextStyle textStyle, Function1 onValueChange, androidx.compose.ui.Modifier modifier, int changed, int changed1, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.showHelper = showHelper;
        this.hint = hint;
        this.maxLength = maxLength;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only the first mask gets bit 0 set before updateChangedFlags. The second goes through
        // updateChangedFlags as stored, and defaultFlags skips that step entirely.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ScreenComposables.EditableItemRow(this.label, this.enabled, this.maxLines, this.singleLine, this.readOnly, this.showHelper, this.hint, this.maxLength, this.textStyle, this.onValueChange, this.modifier, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
