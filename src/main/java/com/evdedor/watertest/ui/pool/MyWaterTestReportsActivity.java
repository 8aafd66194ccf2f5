package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class MyWaterTestReportsActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(1683473919);
        // Example: p1 = 2 with h true gives 6, so 6 & 3 == 2 and the branch goes to U.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            // Only the 2, 4 and 8 bits are forwarded, so 7 becomes 6.
            PoolScreenKt.WaterTestReportsScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new MyWaterTestReportsScreenLambda(this, p1, 0);
        }
    }
}
