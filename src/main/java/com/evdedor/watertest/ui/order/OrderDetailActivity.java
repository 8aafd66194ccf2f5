package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import com.evdedor.watertest.base.BaseActivity;

/**
 * Content comes from a_2.C, which receives this activity and dirty & 14.
 */
public final class OrderDetailActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(2141842637);
        int dirty = changed;
        // dirty gains 4 here or 2 below; with changed 0 the result is 4 or 2.
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            android.support.v4.media.session.a_2.C(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        // With a null scope the method returns and no redraw lambda is kept.
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new OrderDetailScreenLambda(this, changed, 0);
    }
}
