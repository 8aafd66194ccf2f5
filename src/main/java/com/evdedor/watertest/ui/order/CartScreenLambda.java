/*
 * Restart callback that CartActivity.ScreenContent registers. On invoke, kind 0 re-enters
 * ScreenContent and any other kind calls CartScreen.Show directly, each with updateChangedFlags(1)
 * rather than the received changed value.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import cartui.CartScreen;
import kotlin.Unit;

public final class CartScreenLambda implements Function2 {
    public final int kind;
    public final CartActivity activity;

    /**
     * CartActivity passes kind 0; changed is not stored.
     */
    public CartScreenLambda(CartActivity cartActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        CartActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // A kind with no matching case falls to default; case 0 needs no break because it is last.
        switch (kind) {
            default: {
                CartScreen.Show(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = CartActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
