package com.evdedor.watertest.ui.msg;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;
import msgdetailui.MsgDetailScreen;

/**
 * Hosts MsgDetailScreen as this activity's content, in the same shape as MsgActivity.
 */
public final class MsgDetailActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(-1522198624);
        int dirty = changed;
        // Only 2 or 4 is added here, and the later dirty & 14 keeps that bit while dropping the
        // value 1 bit.
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            MsgDetailScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        // When t() returns null, no restart lambda is stored and the method simply ends.
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new MsgDetailScreenLambda(this, changed, 0);
    }
}
