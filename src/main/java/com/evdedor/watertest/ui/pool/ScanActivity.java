/*
 * Supplies the scan screen's Compose content by calling ScanScreens.ScanScreen inside a restart
 * group. It skips when nothing changed and registers ScanLambda so the runtime can restart this
 * method.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class ScanActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(1431767711);
        // Always adds the instance bit, 4 if this changed and 2 if not, whatever p1 already holds.
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            ScanScreens.ScanScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // With kind 0, ScanLambda re-enters this method on restart, as its invoke shows.
            scope.updateScope(new ScanLambda(this, p1, 0));
        }
    }
}
