/*
 * Makes OrderDetailScreen this activity's Compose content inside a restart group, and stores an
 * OrderDetailScreenLambda so the recompose scope can run ScreenContent again.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

/**
 * Content comes from OrderDetailScreen, which receives this activity and dirty & 14.
 */
public final class OrderDetailActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(2141842637);
        int dirty = changed;
        // dirty gains 4 if the composer sees a different activity instance and 2 otherwise; with
        // changed 0 it is either 4 or 2.
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            OrderDetailScreenKt.OrderDetailScreen(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new OrderDetailScreenLambda(this, changed, 0));
    }
}
