package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import addressui.EditCartAddressContent;
import callbacks.NameAndPhoneSubmitter;
import common.Unit;

/**
 * Restart callback for EditCartAddressActivity; kind 0 re-runs ScreenContent, and other kinds call
 * EditCartAddressContent.Show directly.
 */
public final class EditCartAddressScreenLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final EditCartAddressActivity activity;

    public EditCartAddressScreenLambda(EditCartAddressActivity editCartAddressActivity, int changed, int kind) {
        this.kind = kind;
        this.activity = editCartAddressActivity;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        EditCartAddressActivity activity = this.activity;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            default: {
                EditCartAddressContent.Show(activity, composer, b_2.B(1));
                break;
            }
            case 0: {
                // EditCartAddressActivity passes kind 0, so its scope always takes this branch.
                int initialValue = EditCartAddressActivity.INITIAL_VALUE;
                activity.ScreenContent(composer, b_2.B(1));
            }
        }
        return result;
    }
}
