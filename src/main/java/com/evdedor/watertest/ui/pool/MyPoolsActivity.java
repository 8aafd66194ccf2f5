package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class MyPoolsActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(-1584881829);
        // Oring in 4 or 2 means the low two bits are never both clear when they reach R.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            // The & 14 keeps the 2, 4 and 8 bits of paramChanged and drops bit 0.
            PoolScreenKt.MyPoolsScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new MyPoolsScreenLambda(this, p1, 0);
        }
    }
}
