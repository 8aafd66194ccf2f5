package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

public final class QrScanActivity extends BaseActivity {
    /**
     * Unlike the other activities, this one is not final, and its stable value is 8.
     */
    public static final int $stable = 8;

    /**
     * Replays ScreenContent with bit 0 forced on (p1 | 1), so the replayed call always has bit 0
     * set. changed is not read.
     */
    private static final kotlin.Unit ScreenContent$lambda$0(QrScanActivity activity, int p1, o_2 $composer, int changed) {
        activity.ScreenContent($composer, b_2.B(p1 | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit screenContentRestart(QrScanActivity activity, int p1, o_2 $composer, int changed) {
        return ScreenContent$lambda$0(activity, p1, $composer, changed);
    }

    @Override  // BaseActivity
    public void ScreenContent(o_2 p0, int p1) {
        int paramChanged;
        t $composer;
        $composer = (t) p0;
        $composer.c0(-2066601473);
        paramChanged = p1;
        // h(this) is consulted only when bits 4 and 2 are both clear. For example, p1 = 5 stays 5
        // and h is never called.
        if ((p1 & 6) == 0) {
            paramChanged = p1 | (($composer.h(this) ? 4 : 2));
        }
        if ($composer.R(paramChanged & 1, (paramChanged & 3) != 2)) {
            QrScanComposablesKt.ScanStatusContent(this, $composer, paramChanged & 14);
        } else {
            $composer.U();
        }
        y1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new QrScanScreenLambda(this, p1, 0);
        }
    }
}
