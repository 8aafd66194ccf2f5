package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;
import msgui.MsgScreen;

/**
 * Hosts MsgScreen as this activity's content and registers MsgActivityScreenLambda to redraw it.
 */
public final class MsgActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1129885760);
        int dirty = changed;
        // With changed 0, dirty becomes 4 when changedInstance(this) is true and 2 otherwise.
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // For dirty 2, (2 & 3) == 2, so the first argument is false; for dirty 4 it is true.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MsgScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new MsgActivityScreenLambda(this, changed, 0));
    }
}
