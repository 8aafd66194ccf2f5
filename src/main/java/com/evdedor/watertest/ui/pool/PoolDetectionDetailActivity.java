/*
 * Supplies the pool-detection detail screen's content by delegating to
 * PoolScreenKt.PoolDetectionDetailScreen inside a restart group. It skips when nothing changed and
 * registers PoolDetectionDetailScreenLambda so the runtime can restart it.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class PoolDetectionDetailActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(2100442749);
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // Only bits 1 to 3 of paramChanged are forwarded.
            PoolScreenKt.PoolDetectionDetailScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the original p1, not paramChanged.
            scope.updateScope(new PoolDetectionDetailScreenLambda(this, p1, 0));
        }
    }
}
