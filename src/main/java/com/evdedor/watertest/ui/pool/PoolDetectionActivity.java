/*
 * Supplies the pool-detection screen's Compose content. Inside a restart group it calls
 * PoolScreenKt.PoolDetectionScreen or skips, then registers PoolDetectionScreenLambda for
 * restarts.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class PoolDetectionActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(648780255);
        // Example: p1 = 0 with h false gives 2, so shouldExecute gets false and 0, and skipToGroupEnd runs.
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // The mask 14 drops bit 0. For example, paramChanged 6 reaches the screen as 6 and 7
            // also reaches it as 6.
            PoolScreenKt.PoolDetectionScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's p1 and kind 0.
            scope.updateScope(new PoolDetectionScreenLambda(this, p1, 0));
        }
    }
}
