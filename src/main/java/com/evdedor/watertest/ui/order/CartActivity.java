package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import cartui.CartScreen;
import com.evdedor.watertest.base.BaseActivity;

/**
 * Hosts CartScreen; dirty starts from changed and gains 2 or 4 from changedInstance(this).
 */
public final class CartActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-2124206013);
        int dirty = changed;
        if (composerImpl.changedInstance(this)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }
        // The first argument is false only when dirty & 3 equals 2, e.g. dirty 2 from the else
        // path.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CartScreen.Show(this, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // No restart lambda is stored when endRestartGroup() yields null.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-run this content when the scope is recomposed
        scope.updateScope(new CartScreenLambda(this, changed, 0));
    }
}
