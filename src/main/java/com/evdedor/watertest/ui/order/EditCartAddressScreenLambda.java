/*
 * Restart callback from EditCartAddressActivity.ScreenContent. invoke casts its arguments; then
 * kind 0 re-enters ScreenContent and any other kind calls EditCartAddressContent.Show with the
 * stored activity.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import addressui.EditCartAddressContent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EditCartAddressScreenLambda implements Function2 {
    public final int kind;
    public final EditCartAddressActivity activity;

    /**
     * Only the activity and kind are kept; the changed value given here is dropped.
     */
    public EditCartAddressScreenLambda(EditCartAddressActivity editCartAddressActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = editCartAddressActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        EditCartAddressActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument is only unboxed. Both branches pass updateChangedFlags(1), and
        // invoke returns Unit.INSTANCE either way.
        switch (kind) {
            default: {
                EditCartAddressContent.Show(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = EditCartAddressActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
