/*
 * Supplies the my-pools screen's Compose content. Inside a restart group it calls
 * PoolScreenKt.MyPoolsScreen or skips, then registers MyPoolsScreenLambda so the runtime can
 * restart it.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class MyPoolsActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(-1584881829);
        // Oring in 4 or 2 means the low two bits are never both clear when they reach shouldExecute.
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // Masking with 14 forwards only the bits for this instance. For example, paramChanged
            // 4 reaches the screen as 4, and 5 also reaches it as 4.
            PoolScreenKt.MyPoolsScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda stores the caller's original p1 and kind 0.
            scope.updateScope(new MyPoolsScreenLambda(this, p1, 0));
        }
    }
}
