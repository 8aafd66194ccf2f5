/*
 * A two-argument callback taking a Composer and an Integer and returning Unit. Kind 0 calls
 * ScreenContent on the stored MyPoolsActivity, and any other kind calls PoolScreenKt.MyPoolsScreen
 * with it. Both paths pass updateChangedFlags(1).
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyPoolsScreenLambda implements Function2 {
    public final MyPoolsActivity activity;
    public final int kind;

    /**
     * Only the activity and the last argument, the kind, are stored; the middle int is dropped.
     */
    public MyPoolsScreenLambda(MyPoolsActivity myPoolsActivity, int i, int i2) {
        this.kind = i2;
        this.activity = myPoolsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MyPoolsActivity myPoolsActivity = this.activity;
        // These casts throw ClassCastException if the caller passes other types.
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int i2 = MyPoolsActivity.stable;
                // This throws for a null Integer, and the Integer's value never reaches the call
                // below.
                num.getClass();
                myPoolsActivity.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                num.getClass();
                PoolScreenKt.MyPoolsScreen(myPoolsActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
