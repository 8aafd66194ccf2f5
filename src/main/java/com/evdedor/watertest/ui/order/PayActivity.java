/*
 * Sets PayScreen as this activity's Compose content inside a restart group, and stores a
 * PayScreenLambda of kind 0 so recomposition can call ScreenContent again.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;
import payui.PayScreen;

public final class PayActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1114499693);
        int dirty = changed;
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // PayScreen.Show runs when shouldExecute allows it; otherwise the group is skipped. dirty
        // & 14 passes 4 for dirty 4 and 2 for dirty 2.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PayScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new PayScreenLambda(this, changed, 0));
    }
}
