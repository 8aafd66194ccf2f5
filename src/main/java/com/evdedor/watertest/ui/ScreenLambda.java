/*
 * Stores the arguments for one of three composable calls and replays that call when f is invoked
 * with a composer. Each constructor puts its arguments into shared Object fields and fixes
 * caseIndex. f then casts the fields back to the types that constructor stored, so a field's
 * meaning depends on the case. In case 1, label and hint hold ic.c_2 values and extra holds an
 * ic.a_2. In cases 0 and 2 they are Strings, except that extra is a ContentStyle in case 0.
 */
package com.evdedor.watertest.ui;

import com.stripe.android.financialconnections.features.partnerauth.h0_2;
import com.stripe.android.ui.core.elements.n2_2;

public final class ScreenLambda implements ic.e_2 {
    public final int caseIndex;
    public final ic.a_2 onCancel;
    /**
     * A String in cases 0 and 2, and an h0_2 in case 1.
     */
    public final Object content;
    public final ic.a_2 onAction;
    public final Object hint;
    /**
     * A ContentStyle in case 0, an ic.a_2 in case 1, and a String in case 2.
     */
    public final Object extra;
    public final Object label;
    public final boolean enabled;
    /**
     * f ORs this value with 1 before passing it through androidx.compose.runtime.b_2.B.
     */
    public final int flags;

    /**
     * Sets caseIndex 1. Here label, hint and extra hold callbacks rather than text, while onAction
     * and onCancel keep their usual fields.
     */
    public ScreenLambda(h0_2 content, ic.a_2 onAction, ic.a_2 onCancel, ic.c_2 label, ic.c_2 hint, ic.a_2 extra, boolean enabled, int flags) {
        this.caseIndex = 1;
        this.content = content;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.label = label;
        this.hint = hint;
        this.extra = extra;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ScreenLambda(String content, String label, String hint, String extra, boolean enabled, ic.a_2 onAction, ic.a_2 onCancel, int flags) {
        this.caseIndex = 2;
        this.content = content;
        this.label = label;
        this.hint = hint;
        this.extra = extra;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    /**
     * Sets caseIndex 0, the only case that stores a ContentStyle.
     */
    public ScreenLambda(boolean enabled, String content, ContentStyle extra, String label, String hint, ic.a_2 onAction, ic.a_2 onCancel, int flags) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.content = content;
        this.extra = extra;
        this.label = label;
        this.hint = hint;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    // caseIndex is fixed by the constructor used and selects the composable to call.
    @Override
    public final Object f(Object composerObj, Object flagsObj) {
        int defaultFlags;
        switch (caseIndex) {
            case 0: {
                String text = (String) content;
                ContentStyle style = (ContentStyle) extra;
                String title = (String) label;
                String primary = (String) hint;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObj;
                // Throws NullPointerException when flagsObj is null. Otherwise its value is
                // ignored, and only the stored flags are used.
                flagsObj.getClass();
                // Example: stored flags 0 become 1, and flags 6 become 7 before B is applied. Bit
                // 0 is always forced on.
                defaultFlags = androidx.compose.runtime.b_2.B(flags | 1);
                ScreenComposables.StatusDialog(enabled, text, style, title, primary, onAction, onCancel, composer, defaultFlags);
                break;
            }
            case 1: {
                h0_2 screen = (h0_2) content;
                ic.c_2 primaryAction = (ic.c_2) label;
                ic.c_2 secondaryAction = (ic.c_2) hint;
                ic.a_2 textAction = (ic.a_2) extra;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObj;
                flagsObj.getClass();
                defaultFlags = androidx.compose.runtime.b_2.B(flags | 1);
                // The argument order differs from the constructor's: onAction and onCancel come
                // right after the screen, and enabled comes last before the composer.
                n2_2.K(screen, onAction, onCancel, primaryAction, secondaryAction, textAction, enabled, composer, defaultFlags);
                break;
            }
            // Reached for caseIndex 2, which only the all-String constructor sets. Because
            // caseIndex is final, these casts always match what that constructor stored.
            default: {
                String monthsText = (String) content;
                String durationText = (String) label;
                String coverageText = (String) hint;
                String claimLabel = (String) extra;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObj;
                flagsObj.getClass();
                defaultFlags = androidx.compose.runtime.b_2.B(flags | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.b0(monthsText, durationText, coverageText, claimLabel, enabled, onAction, onCancel, composer, defaultFlags);
                break;
            }
        }
        return vb.a0_2.a;
    }
}
