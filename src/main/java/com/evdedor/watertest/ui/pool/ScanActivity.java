package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class ScanActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(1431767711);
        // Example: p1 = 0 with h true gives 4, which draws ScanScreen with 4 & 14 == 4.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            ScanScreens.ScanScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            // With kind 0, the lambda calls back into this ScreenContent.
            scope.d = new ScanLambda(this, p1, 0);
        }
    }
}
