/*
 * Given a Composer and an Integer, calls one of two composables for the stored
 * PoolDetectionDetailActivity and returns Unit. Kind 0 goes through the activity's ScreenContent.
 * Any other kind calls PoolScreenKt.PoolDetectionDetailScreen. Both pass the same
 * updateChangedFlags(1) value.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PoolDetectionDetailScreenLambda implements Function2 {
    public final PoolDetectionDetailActivity activity;
    public final int kind;

    /**
     * Of the two ints, only the last is stored, as the kind.
     */
    public PoolDetectionDetailScreenLambda(PoolDetectionDetailActivity poolDetectionDetailActivity, int i, int i2) {
        this.kind = i2;
        this.activity = poolDetectionDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PoolDetectionDetailActivity poolDetectionDetailActivity = this.activity;
        // The casts throw ClassCastException if the arguments are not an Integer and a Composer.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = PoolDetectionDetailActivity.stable;
                // This throws if the Integer is null. Otherwise the passed value has no effect,
                // because RecomposeScopeImplKt.updateChangedFlags(1) is used.
                num.getClass();
                poolDetectionDetailActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // As in kind 0, a null Integer throws here, and the screen always gets
                // updateChangedFlags(1).
                num.getClass();
                PoolScreenKt.PoolDetectionDetailScreen(poolDetectionDetailActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
