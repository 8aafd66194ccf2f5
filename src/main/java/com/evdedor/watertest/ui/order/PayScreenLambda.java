package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import common.Unit;
import payui.PayScreen;

/**
 * Restart callback for PayActivity; kind 0 re-enters ScreenContent, and other kinds call
 * PayScreen.Show.
 */
public final class PayScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final PayActivity activity;

    public PayScreenLambda(PayActivity payActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = payActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        PayActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                PayScreen.Show(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                // PayActivity stores kind 0, so its scope reaches this branch.
                int initialValue = PayActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
