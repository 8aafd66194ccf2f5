/*
 * Acts as the restart callback that ShopProductDetailActivity.ScreenContent registers with kind 0.
 * A recomposition then re-enters ScreenContent, which repeats its own changedInstance check.
 */
package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Kind 0 calls the activity's ScreenContent. Other kinds call ShopProductDetailScreen directly with
 * the activity, the composer and updateChangedFlags(1).
 */
public final class ShopProductDetailScreenLambda implements Function2 {
    public final ShopProductDetailActivity activity;
    public final int kind;

    /**
     * The first int is not stored, so the caller's original flags never reach the restart.
     */
    public ShopProductDetailScreenLambda(ShopProductDetailActivity shopProductDetailActivity, int i, int i2) {
        this.kind = i2;
        this.activity = shopProductDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ShopProductDetailActivity shopProductDetailActivity = this.activity;
        // A non-Integer or non-Composer argument throws ClassCastException. A null Integer passes
        // the cast.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = ShopProductDetailActivity.stable;
                // The null Integer that passed the cast fails here with NullPointerException.
                num.getClass();
                shopProductDetailActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Same null check as kind 0. The Integer's value is not forwarded.
                num.getClass();
                ShopProductDetailScreenKt.ShopProductDetailScreen(shopProductDetailActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
