/*
 * A Composer-and-Integer callback returning Unit for a PoolDetectionActivity. Kind 0 recomposes
 * through the activity's ScreenContent. Other kinds call PoolScreenKt.PoolDetectionScreen. Either
 * way the Integer's value is not forwarded.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PoolDetectionScreenLambda implements Function2 {
    public final PoolDetectionActivity activity;
    public final int kind;

    /**
     * The middle int argument is discarded, and kind comes from the last argument.
     */
    public PoolDetectionScreenLambda(PoolDetectionActivity poolDetectionActivity, int i, int i2) {
        this.kind = i2;
        this.activity = poolDetectionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PoolDetectionActivity poolDetectionActivity = this.activity;
        // Passing arguments of other types fails here with ClassCastException.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = PoolDetectionActivity.stable;
                // Throws NullPointerException for a null Integer. ScreenContent then receives
                // updateChangedFlags(1) regardless of the value.
                num.getClass();
                poolDetectionActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // A null Integer throws NullPointerException here. The composable receives
                // RecomposeScopeImplKt.updateChangedFlags(1) whatever the Integer holds.
                num.getClass();
                PoolScreenKt.PoolDetectionScreen(poolDetectionActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
