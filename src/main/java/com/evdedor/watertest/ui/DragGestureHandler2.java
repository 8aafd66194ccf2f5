/*
 * Supplies the pointer-input handler for a swipe row. Each invoke builds four callbacks from the
 * shared swipeState, offset, threshold and distance, bundles them with a null fifth argument into
 * d0_2, and hands that to a1_2.c along with the pointer scope. SwipeDragHandler and
 * ResetOffsetAction receive the same offset and distance objects. ResetOffsetAction reads the
 * offset's current value only when it runs.
 */
package com.evdedor.watertest.ui;

import androidx.compose.foundation.gestures.a1_2;
import androidx.compose.foundation.gestures.d0_2;
import androidx.compose.foundation.gestures.g0_2;
import androidx.compose.foundation.gestures.x2_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    public final d1_2 swipeState;
    public final androidx.compose.animation.core.e_2 offset;
    public final kotlinx.coroutines.y_2 scope;
    public final float threshold;
    public final float distance;

    public DragGestureHandler2(float threshold, float distance, androidx.compose.animation.core.e_2 offset, d1_2 swipeState, kotlinx.coroutines.y_2 scope) {
        this.swipeState = swipeState;
        this.offset = offset;
        this.threshold = threshold;
        this.distance = distance;
        this.scope = scope;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.y_2 scope, Continuation continuation) {
        x2_2 onPress = new x2_2(swipeState, 8);
        SwipeDragHandler onScroll = new SwipeDragHandler(offset, distance, swipeState);
        // this.scope is the coroutine scope field, not the pointer scope parameter that shadows
        // it, and ResetOffsetAction starts its animation in that scope.
        ResetOffsetAction onRelease = new ResetOffsetAction(threshold, distance, offset, swipeState, this.scope);
        unnamed.ProviderFactory onConsumedX = new unnamed.ProviderFactory(8);
        float velocity = g0_2.a;
        d0_2 block = new d0_2(onPress, onScroll, onRelease, onConsumedX, null);
        // The result is either the suspension marker or a finished value, and the two checks below
        // reduce it to one of exactly those two returns.
        Object result = a1_2.c(scope, block, continuation);
        kotlin.coroutines.intrinsics.a_2 suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED;
        vb.a0_2 unit = vb.a0_2.a;
        // Pass suspension through, otherwise complete with Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
