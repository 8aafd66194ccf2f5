/*
 * Draws the product detail screen inside a restart group and registers a kind 0
 * ShopProductDetailScreenLambda, so recompositions re-enter ScreenContent.
 */
package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;

public final class ShopProductDetailActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    public final void ScreenContent(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(522129399);
        // Example: i = 1 with changedInstance true gives 4 | 1 = 5. The low bits are 1, so the
        // screen is called.
        int flags = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        // The first argument is false only when the low two bits of flags equal exactly 2.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // flags & 14 drops bit 0 and passes bits 1 to 3 on, e.g. 5 becomes 4.
            ShopProductDetailScreenKt.ShopProductDetailScreen(this, composerImpl, flags & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda ignores i and later calls ScreenContent with updateChangedFlags(1).
            scope.updateScope(new ShopProductDetailScreenLambda(this, i, 0));
        }
    }
}
