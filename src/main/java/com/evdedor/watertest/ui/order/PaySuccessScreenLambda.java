package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import com.stripe.android.financialconnections.features.common.o0_2;
import common.Unit;

/**
 * Restart callback for PaySuccessActivity; kind 0 re-enters ScreenContent, and any other kind
 * calls o0_2.n directly.
 */
public final class PaySuccessScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final PaySuccessActivity activity;

    public PaySuccessScreenLambda(PaySuccessActivity paySuccessActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = paySuccessActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        PaySuccessActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                o0_2.n(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                // PaySuccessActivity stores kind 0, so this is the branch its scope runs.
                int initialValue = PaySuccessActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
