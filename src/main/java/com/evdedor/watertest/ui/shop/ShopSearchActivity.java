/*
 * Draws the shop search screen inside a Compose restart group. Before each executed pass it loads
 * the saved search history into the shared SearchHistoryManager state. It then registers a kind 0
 * ShopSearchScreenLambda, so recompositions call ScreenContent again.
 */
package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.data.manager.SearchHistoryManager;

import screens.ShopSearchScreenKt;

public final class ShopSearchActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    public final void ScreenContent(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1410876315);
        // With i = 0 and the check false, flags is 2. The low bits then equal 2, so the first
        // argument of shouldExecute is false.
        int flags = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The history is reloaded on every executed pass, not only the first, and is set
            // before ShopSearchScreen is called.
            SearchHistoryManager.searchHistoryState.setValue(SearchHistoryManager.loadSearchHistory());
            // Only bits 1 to 3 of flags are forwarded, e.g. flags 5 passes 4.
            ShopSearchScreenKt.ShopSearchScreen(this, composerImpl, flags & 14);
        } else {
            // On a skipped pass the history is not reloaded.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda drops i and re-enters ScreenContent with updateChangedFlags(1).
            scope.updateScope(new ShopSearchScreenLambda(this, i, 0));
        }
    }
}
