/*
 * Supplies the edit-pool-info screen's Compose content by delegating to
 * PoolScreenKt.EditPoolInfoScreen inside a restart group. It skips when the composer reports
 * nothing changed, and it registers a restart lambda for later recomposition.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class EditPoolInfoActivity extends BaseActivity {
    public static final int stable = 0;


    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(848999935);
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // The mask 14 keeps only bits 1 to 3, which carry the state of this, and drops bit 0.
            // For example, paramChanged 5 reaches the screen as 4.
            PoolScreenKt.EditPoolInfoScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs restarting, and then no
        // lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // With kind 0, the lambda calls this ScreenContent again, using updateChangedFlags(1).
            scope.updateScope(new EditPoolInfoLambda(this, p1, 0));
        }
    }
}
