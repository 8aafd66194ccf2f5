/*
 * The restart callback for ShopSearchActivity. Kind 0, the kind ScreenContent registers, calls
 * ScreenContent again, which reloads the search history. Any other kind calls ShopSearchScreen
 * directly and does not reload it.
 */
package com.evdedor.watertest.ui.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import screens.ShopSearchScreenKt;

public final class ShopSearchScreenLambda implements Function2 {
    public final ShopSearchActivity activity;
    public final int kind;

    /**
     * Only the activity and the last int, the kind, are kept.
     */
    public ShopSearchScreenLambda(ShopSearchActivity shopSearchActivity, int i, int i2) {
        this.kind = i2;
        this.activity = shopSearchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ShopSearchActivity shopSearchActivity = this.activity;
        // These casts throw ClassCastException on arguments of other types.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = ShopSearchActivity.stable;
                // Throws NullPointerException for a null Integer. Otherwise the value is not used.
                num.getClass();
                shopSearchActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // A null Integer throws here. The composable always receives RecomposeScopeImplKt.updateChangedFlags(1), whatever
                // value was passed.
                num.getClass();
                ShopSearchScreenKt.ShopSearchScreen(shopSearchActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
