/*
 * Restarts a reports composable from a Composer and an Integer. Kind 0 re-enters the stored
 * activity's ScreenContent. Every other kind calls PoolScreenKt.WaterTestReportsScreen directly.
 * Each path gives updateChangedFlags(1) and returns Unit.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyWaterTestReportsScreenLambda implements Function2 {
    public final MyWaterTestReportsActivity activity;
    public final int kind;

    /**
     * The first int argument is not kept; the last one selects the branch in invoke.
     */
    public MyWaterTestReportsScreenLambda(MyWaterTestReportsActivity myWaterTestReportsActivity, int i, int i2) {
        this.kind = i2;
        this.activity = myWaterTestReportsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MyWaterTestReportsActivity myWaterTestReportsActivity = this.activity;
        // The Integer and Composer casts fail with ClassCastException on other argument types.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = MyWaterTestReportsActivity.stable;
                num.getClass();
                myWaterTestReportsActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // A null Integer stops here with NullPointerException before the screen is drawn.
                num.getClass();
                PoolScreenKt.WaterTestReportsScreen(myWaterTestReportsActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
