package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;
import payui.PayScreen;

/**
 * Hosts PayScreen and re-registers PayScreenLambda with kind 0 after each pass.
 */
public final class PayActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(1114499693);
        int dirty = changed;
        // With changed 0, dirty is 4 here and 2 on the else branch.
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // Only dirty & 3 == 2, as with dirty 2, makes this test false.
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            PayScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new PayScreenLambda(this, changed, 0);
    }
}
