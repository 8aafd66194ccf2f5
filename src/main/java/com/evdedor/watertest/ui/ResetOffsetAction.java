/*
 * When invoked, clears swipeState to false, reads the offset's current value, and picks a snap
 * target from threshold and distance. It then passes an AnimateOffsetToEffect to
 * kotlinx.coroutines.a0_2.u with scope and returns vb.a0_2.a.
 */
package com.evdedor.watertest.ui;

import androidx.compose.runtime.d1_2;

public final class ResetOffsetAction implements ic.a_2 {
    public final d1_2 swipeState;
    public final androidx.compose.animation.core.e_2 offset;
    public final float distance;
    public final float threshold;
    public final kotlinx.coroutines.y_2 scope;

    public ResetOffsetAction(float threshold, float distance, androidx.compose.animation.core.e_2 offset, d1_2 swipeState, kotlinx.coroutines.y_2 scope) {
        this.offset = offset;
        this.threshold = threshold;
        this.distance = distance;
        this.scope = scope;
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke() {
        swipeState.setValue(Boolean.FALSE);
        androidx.compose.animation.core.e_2 anim = offset;
        // anim.d() must return a Number, or the cast throws.
        float currentOffset = ((Number) anim.d()).floatValue();
        // Snap open past the threshold, otherwise back to closed.
        float target = Math.abs(currentOffset) > threshold ? -distance : 0.0F;
        AnimateOffsetToEffect effect = new AnimateOffsetToEffect(anim, target, null);
        kotlinx.coroutines.a0_2.u(scope, null, effect, 3);
        return vb.a0_2.a;
    }
}
