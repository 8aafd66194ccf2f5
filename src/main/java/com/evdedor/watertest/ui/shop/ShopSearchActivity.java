package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.data.manager.SearchHistoryManager;

import screens.ShopSearchScreenKt;

public final class ShopSearchActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    public final void ScreenContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1410876315);
        // With i = 0 and the check false, flags is 2. The low bits then equal 2, so the second
        // argument to R is false.
        int flags = (composerImpl.h(this) ? 4 : 2) | i;
        if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
            // The history is loaded before ShopSearchScreen is called, so it is set before the
            // screen draws. The load repeats every time this branch runs.
            SearchHistoryManager.searchHistoryState.l(SearchHistoryManager.loadSearchHistory());
            ShopSearchScreenKt.ShopSearchScreen(this, composerImpl, flags & 14);
        } else {
            composerImpl.U();
        }
        RecomposeScopeImpl scope = composerImpl.t();
        if (scope != null) {
            // Kind 0 makes the stored lambda call this ScreenContent again. It is built with the
            // caller's i, not the computed flags.
            scope.d = new ShopSearchScreenLambda(this, i, 0);
        }
    }
}
