package com.evdedor.watertest.ui.other;

import androidx.compose.material3.e1;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

import composables.ComposableLambdas;

import screens.ScreenDefaults;
import screens.TermsScreenLambda;

public final class TermsOfUseActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(-77025681);
        paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        // Example: p1 = 1 with h false gives 3. Since 3 & 3 != 2, the content is still drawn.
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            e1.a(null, ComposableLambdas.rememberLambda(-1510405837, new TermsScreenLambda(this), $composer), null, null, null, 0, 0L, 0L, null, ScreenDefaults.termsContent, $composer, 805306416, 509);
        } else {
            $composer.U();
        }
        // The stored lambda keeps this and the caller's original p1, not paramChanged.
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new TermsScreenLambda(this, p1);
        }
    }
}
