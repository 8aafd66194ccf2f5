/*
 * Supplies the Terms of Use screen's Compose content. Inside a restart group it renders the shared
 * Scaffold with the terms content, or skips. Afterwards it registers TermsScreenLambda so the
 * runtime can restart this method.
 */
package com.evdedor.watertest.ui.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evdedor.watertest.base.BaseActivity;

import screens.ScreenDefaults;
import screens.TermsScreenLambda;

public final class TermsOfUseActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(-77025681);
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // The lambda is remembered under its own fixed key, so it keeps its identity across
            // recompositions. Both it and the Scaffold get 54 as their changed mask.
            ScreenDefaults.Scaffold((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1510405837, true, new TermsScreenLambda(this), $composer, 54), ScreenDefaults.termsContent, $composer, 54);
        } else {
            // Reached when shouldExecute reports no work. skipToGroupEnd leaves the group's
            // earlier output in place.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TermsScreenLambda(this, p1));
        }
    }
}
