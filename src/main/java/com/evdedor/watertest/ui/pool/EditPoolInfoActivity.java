package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class EditPoolInfoActivity extends BaseActivity {
    public static final int stable = 0;


    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(848999935);
        // Example: p1 = 0 with h true gives 4, and & 14 passes that 4 to EditPoolInfoScreen while
        // clearing bit 0.
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            PoolScreenKt.EditPoolInfoScreen(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            // With kind 0, the lambda calls this ScreenContent again, using b_2.B(1).
            scope.d = new EditPoolInfoLambda(this, p1, 0);
        }
    }
}
