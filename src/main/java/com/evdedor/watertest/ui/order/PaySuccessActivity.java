package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

/**
 * Content is drawn by PaySuccessScreen with this activity and dirty & 14.
 */
public final class PaySuccessActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-618506547);
        int dirty = changed;
        // Adds 4 when changedInstance(this) holds and 2 otherwise; with changed 0, dirty is 4 or 2.
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // dirty 2 gives (2 & 3) == 2, a false argument; dirty 4 gives true.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PaySuccessScreenKt.PaySuccessScreen(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new PaySuccessScreenLambda(this, changed, 0));
    }
}
