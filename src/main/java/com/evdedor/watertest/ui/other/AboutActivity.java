/*
 * Supplies the About screen's Compose content. Inside a restart group it either renders the shared
 * Scaffold with the about content or skips. It then registers AboutScreenLambda so the runtime can
 * run this method again later.
 */
package com.evdedor.watertest.ui.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evdedor.watertest.base.BaseActivity;

import screens.AboutScreenLambda;
import screens.ScreenDefaults;

public final class AboutActivity extends BaseActivity {
    public static final int stable = 0;

    @Override  // BaseActivity
    public final void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(765271887);
        // Adds 4 when this activity instance changed since the last run and 2 when it did not. For
        // example, p1 = 0 with a changed instance gives 4, and 4 & 3 = 0, so shouldExecute gets
        // true.
        paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            ScreenDefaults.Scaffold((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1047044333, true, new AboutScreenLambda(this), $composer, 54), ScreenDefaults.aboutContent, $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is given the caller's p1, not paramChanged.
            scope.updateScope(new AboutScreenLambda(this, p1));
        }
    }
}
