package com.evdedor.watertest.ui.edituser;

import androidx.compose.runtime.o_2;

import com.stripe.android.ui.core.elements.n2_2;

/**
 * Mode 0 re-enters activity.ScreenContent, and any other mode calls n2_2.g with the activity
 * directly. Both pass flags built from 1 alone.
 */
public final class EditUserContentLambda implements ic.e_2 {
    public final int mode;
    public final EditUserInfoActivity activity;

    public EditUserContentLambda(EditUserInfoActivity activity, int changed, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object f(Object composerObj, Object flagsObj) {
        switch (mode) {
            case 0: {
                o_2 composer = (o_2) composerObj;
                // Throws NullPointerException when flagsObj is null.
                flagsObj.getClass();
                int previousIndex = EditUserInfoActivity.defaultIndex;
                EditUserInfoActivity activity = this.activity;
                int flags = androidx.compose.runtime.b_2.B(1);
                activity.ScreenContent(composer, flags);
                return vb.a0_2.a;
            }
        }
        n2_2.g(activity, (o_2) composerObj, androidx.compose.runtime.b_2.B(1));
        return vb.a0_2.a;
    }
}
