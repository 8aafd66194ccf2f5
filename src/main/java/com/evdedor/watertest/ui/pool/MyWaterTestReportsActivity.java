/*
 * Supplies the water-test reports screen's Compose content. Inside a restart group it calls
 * PoolScreenKt.WaterTestReportsScreen or skips, then registers MyWaterTestReportsScreenLambda for
 * later recomposition.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class MyWaterTestReportsActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(1683473919);
        // Example: p1 = 2 with h true gives 6, so 6 & 3 == 2 and the branch goes to skipToGroupEnd.
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // Only bits 1 to 3 of paramChanged are passed on. Bit 0 is cleared by the mask 14.
            PoolScreenKt.WaterTestReportsScreen(this, $composer, paramChanged & 14);
        } else {
            // Runs when shouldExecute returns false; the group's previous output stays as it was.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original p1, not the value that includes the instance
            // bits.
            scope.updateScope(new MyWaterTestReportsScreenLambda(this, p1, 0));
        }
    }
}
