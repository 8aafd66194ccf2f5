package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import common.Unit;
import msgdetailui.MsgDetailScreen;

/**
 * Restart callback for MsgDetailActivity; with kind 0 it re-runs ScreenContent, and any other kind
 * calls MsgDetailScreen.Show directly.
 */
public final class MsgDetailScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final MsgDetailActivity activity;

    public MsgDetailScreenLambda(MsgDetailActivity msgDetailActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = msgDetailActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        MsgDetailActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                MsgDetailScreen.Show(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                int initialValue = MsgDetailActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
