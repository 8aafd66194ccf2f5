/*
 * Draws ScanControls with the stored spacing and returns Unit.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedComposableLambda implements Function2 {
    public final float $spacing;

    public SpacedComposableLambda(int i, float f) {
        this.$spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        QrScanComposablesKt.ScanControls(this.$spacing, (Composer) obj, b_2.B(7));
        return Unit.INSTANCE;
    }
}
