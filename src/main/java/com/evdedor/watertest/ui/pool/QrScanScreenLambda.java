/*
 * Restarts QR scan composables for the stored activity, with both branches fed the composer given
 * to invoke.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 passes the raw Integer to screenContentRestart and returns what it returns. Other kinds
 * draw ScanStatusContent and always return Unit.
 */
public final class QrScanScreenLambda implements Function2 {
    public final QrScanActivity activity;
    public final int index;
    public final int kind;

    /**
     * Unlike the sibling lambdas, the first int is kept as index and reaches both branches.
     */
    public QrScanScreenLambda(QrScanActivity qrScanActivity, int i, int i2) {
        this.kind = i2;
        this.activity = qrScanActivity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing with intValue throws NullPointerException for a null Integer.
                return QrScanActivity.screenContentRestart(this.activity, this.index, composer, num.intValue());
            default:
                num.getClass();
                // OR-ing with 1 always sets the lowest bit, e.g. index 6 gives
                // updateChangedFlags(7), and index 7 stays 7.
                QrScanComposablesKt.ScanStatusContent(this.activity, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
