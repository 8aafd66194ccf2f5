package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import cartui.CartScreen;
import common.Unit;

/**
 * Restart callback for CartActivity; the kind given at construction picks the branch taken on
 * every submit.
 */
public final class CartScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final CartActivity activity;

    public CartScreenLambda(CartActivity cartActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = cartActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        CartActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                CartScreen.Show(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                // Kind 0, which CartActivity passes, calls ScreenContent again rather than
                // CartScreen.Show.
                int initialValue = CartActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
