/*
 * Forwards the pointer scope and continuation to f4_2.d. It also passes a new h_2 built from the
 * three stored values and the constant 11, plus null and 7 as the remaining arguments.
 */
package com.evdedor.watertest.ui;

import androidx.compose.foundation.gestures.f4_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import common.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements PointerInputEventHandler, so invoke runs as a suspending call inside the
 * pointer-input coroutine.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final androidx.compose.animation.core.e_2 animationSpec;
    public final kotlinx.coroutines.y_2 scope;
    public final d1_2 dragState;

    public DragGestureHandler(androidx.compose.animation.core.e_2 animationSpec, kotlinx.coroutines.y_2 coroutineScope, d1_2 dragState) {
        this.animationSpec = animationSpec;
        this.scope = coroutineScope;
        this.dragState = dragState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.y_2 pointerScope, Continuation continuation) {
        // A new h_2 is created on every invoke. The three fields are shared by reference, not
        // copied.
        Object result = f4_2.d(pointerScope, null, new androidx.compose.foundation.gestures.h_2(this.animationSpec, this.scope, this.dragState, 11), continuation, 7);
        // When the callee suspends it returns COROUTINE_SUSPENDED, and that marker must be passed
        // back unchanged so the coroutine can resume later. Any other result is replaced with
        // Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
