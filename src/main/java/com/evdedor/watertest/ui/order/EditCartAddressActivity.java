package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t;
import androidx.compose.runtime.y1_2;

import addressui.EditCartAddressContent;
import com.evdedor.watertest.base.BaseActivity;

/**
 * Hosts EditCartAddressContent and registers EditCartAddressScreenLambda with kind 0 for redraws.
 */
public final class EditCartAddressActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(o_2 composer, int changed) {
        t composerImpl = (t) composer;
        composerImpl.c0(-1084219091);
        int dirty = changed;
        // changed 0 gives dirty 4 on this path and 2 on the else path.
        if (composerImpl.h(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // dirty 4 makes (dirty & 3) != 2 true; dirty 2 makes it false.
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            EditCartAddressContent.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.U();
        }
        y1_2 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.d = new EditCartAddressScreenLambda(this, changed, 0);
    }
}
