package com.evdedor.watertest.ui.other;

import androidx.compose.material3.e1;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

import composables.ComposableLambdas;

import screens.AboutScreenLambda;
import screens.ScreenDefaults;

public final class AboutActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(765271887);
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        // Example: p1 = 0 with h false gives 2, and 2 & 3 == 2 fails. With h true it gives 4, and
        // 4 & 3 == 0 passes.
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            e1.a(null, ComposableLambdas.rememberLambda(-1047044333, new AboutScreenLambda(this), $composer), null, null, null, 0, 0L, 0L, null, ScreenDefaults.aboutContent, $composer, 805306416, 509);
        } else {
            $composer.U();
        }
        // The stored lambda keeps this and the caller's original p1, not paramChanged.
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new AboutScreenLambda(this, p1);
        }
    }
}
