/*
 * Compose calls invoke on this stored function with a composer and a changed mask whenever the
 * OrderDetailActivity scope recomposes. The function unboxes the mask, ignores it, calls the
 * screen with updateChangedFlags(1) and returns Unit.INSTANCE.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback for OrderDetailActivity; kind 0 re-enters ScreenContent, and other kinds call
 * OrderDetailScreen directly.
 */
public final class OrderDetailScreenLambda implements Function2 {
    public final int kind;
    public final OrderDetailActivity activity;

    /**
     * OrderDetailActivity.ScreenContent passes kind 0; the changed argument is not stored.
     */
    public OrderDetailScreenLambda(OrderDetailActivity orderDetailActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        OrderDetailActivity activity = this.activity;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Case 0 is last, so it needs no break; a kind without a case lands in default.
        switch (kind) {
            default: {
                OrderDetailScreenKt.OrderDetailScreen(activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                int initialValue = OrderDetailActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return result;
    }
}
