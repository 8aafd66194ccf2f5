/*
 * Supplies the QR scan screen's content through QrScanComposablesKt.ScanStatusContent inside a
 * restart group. Unlike the sibling activities, it checks whether this instance changed only when
 * the caller has not already reported it. It registers QrScanScreenLambda for restarts.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class QrScanActivity extends BaseActivity {
    public static final int $stable = 8;

    /**
     * Restart body: re-enters ScreenContent with p1 | 1, so bit 0 is set on every replay. For
     * example, p1 = 4 reaches updateChangedFlags as 5. changed is ignored.
     */
    private static final kotlin.Unit ScreenContent$lambda$0(QrScanActivity activity, int p1, Composer $composer, int changed) {
        activity.ScreenContent($composer, RecomposeScopeImplKt.updateChangedFlags(p1 | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Public wrapper that forwards to the private restart body unchanged.
     */
    public static kotlin.Unit screenContentRestart(QrScanActivity activity, int p1, Composer $composer, int changed) {
        return ScreenContent$lambda$0(activity, p1, $composer, changed);
    }

    @Override  // BaseActivity
    public void ScreenContent(Composer p0, int p1) {
        int paramChanged;
        Composer $composer;
        $composer = p0.startRestartGroup(-2066601473);
        paramChanged = p1;
        // changedInstance(this) is consulted only when bits 4 and 2 are both clear. For example, p1 = 5 stays 5
        // and h is never called.
        if ((p1 & 6) == 0) {
            paramChanged = p1 | (($composer.changedInstance(this) ? 4 : 2));
        }
        if ($composer.shouldExecute((paramChanged & 3) != 2, paramChanged & 1)) {
            // The mask 14 strips bit 0 before the value reaches ScanStatusContent.
            QrScanComposablesKt.ScanStatusContent(this, $composer, paramChanged & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda gets the caller's p1, so a replay starts from the same bits.
            scope.updateScope(new QrScanScreenLambda(this, p1, 0));
        }
    }
}
