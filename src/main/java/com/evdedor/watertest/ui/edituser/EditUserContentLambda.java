/*
 * Serves as the restart callback that EditUserInfoActivity.ScreenContent registers through
 * updateScope, always with mode 0, so a restart runs ScreenContent again on the same activity. The
 * activity reference is the only state it keeps.
 */
package com.evdedor.watertest.ui.edituser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Mode 0 re-enters activity.ScreenContent, and any other mode calls EditUserScreen with the activity
 * directly. Both pass flags built from 1 alone.
 */
public final class EditUserContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final EditUserInfoActivity activity;

    public EditUserContentLambda(EditUserInfoActivity activity, int changed, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Throws NullPointerException if flagsObj is null. Its value is not otherwise
                // used.
                flagsObj.getClass();
                int previousIndex = EditUserInfoActivity.defaultIndex;
                EditUserInfoActivity activity = this.activity;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.ScreenContent(composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Every mode other than 0 reaches this call. This path does not touch flagsObj, and a
        // composerObj that is not a Composer fails at the cast.
        EditUserScreenKt.EditUserScreen(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
