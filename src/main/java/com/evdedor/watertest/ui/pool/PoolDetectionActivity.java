package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class PoolDetectionActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(648780255);
        // Example: p1 = 0 with h false gives 2, so R gets 0 and false, and U runs.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            // The & 14 clears bit 0, so the screen never sees the caller's bit 0.
            PoolScreenKt.PoolDetectionScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new PoolDetectionScreenLambda(this, p1, 0);
        }
    }
}
