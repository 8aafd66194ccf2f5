package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import cartui.CartScreen;
import com.evdedor.watertest.base.BaseActivity;

/**
 * Hosts CartScreen; dirty starts from changed and gains 2 or 4 from h(this).
 */
public final class CartActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(-2124206013);
        int dirty = changed;
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // The second argument is false only when dirty & 3 equals 2, e.g. dirty 2 from the else
        // path.
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            CartScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        // No restart lambda is stored when t() yields null.
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new CartScreenLambda(this, changed, 0);
    }
}
