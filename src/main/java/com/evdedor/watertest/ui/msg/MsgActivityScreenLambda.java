package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import common.Unit;
import msgui.MsgScreen;

/**
 * Restart callback for MsgActivity; kind selects whether submit re-enters ScreenContent or calls
 * MsgScreen directly.
 */
public final class MsgActivityScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final MsgActivity activity;

    public MsgActivityScreenLambda(MsgActivity activity, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        MsgActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                MsgScreen.Show(activity, composer, b_2.B(1));
                break;
            }
            // MsgActivity passes kind 0, so this branch is the one its scope runs.
            case 0: {
                int initialValue = MsgActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
