package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import common.Unit;

/**
 * Restart callback for OrderDetailActivity; kind 0 re-enters ScreenContent, and other kinds call
 * a_2.C directly.
 */
public final class OrderDetailScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final OrderDetailActivity activity;

    public OrderDetailScreenLambda(OrderDetailActivity orderDetailActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        OrderDetailActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                android.support.v4.media.session.a_2.C(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                // OrderDetailActivity passes kind 0, so its scope always lands here.
                int initialValue = OrderDetailActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
