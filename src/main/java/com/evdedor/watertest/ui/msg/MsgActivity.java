package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;
import msgui.MsgScreen;

/**
 * Hosts MsgScreen as this activity's content and registers MsgActivityScreenLambda to redraw it.
 */
public final class MsgActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(1129885760);
        int dirty = changed;
        // With changed 0, dirty becomes 4 when h(this) is true and 2 otherwise.
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // For dirty 2, (2 & 3) == 2, so the second argument is false; for dirty 4 it is true.
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            MsgScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new MsgActivityScreenLambda(this, changed, 0);
    }
}
