package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class PoolDetectionDetailActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(2100442749);
        // Example: p1 = 1 with h true gives 5, so 5 & 3 == 1 passes. The screen then receives 5 &
        // 14 == 4.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            PoolScreenKt.PoolDetectionDetailScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            // The lambda captures the unmodified p1 rather than paramChanged.
            scope.d = new PoolDetectionDetailScreenLambda(this, p1, 0);
        }
    }
}
