/*
 * Hosts MsgDetailScreen as this activity's Compose content inside a restart group, and registers a
 * MsgDetailScreenLambda so the scope can run ScreenContent again when it recomposes.
 */
package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;
import msgdetailui.MsgDetailScreen;

public final class MsgDetailActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1522198624);
        int dirty = changed;
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // MsgDetailScreen.Show runs only when shouldExecute agrees; otherwise the group is
        // skipped. dirty & 14 keeps bits 2, 4 and 8, so dirty 4 passes 4 and dirty 2 passes 2.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MsgDetailScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup() returns null, no restart lambda is stored and the method simply ends.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new MsgDetailScreenLambda(this, changed, 0));
    }
}
