/*
 * Wraps an action so that running it also calls a() on an optional handle, with kind choosing the
 * order. Kinds 0 and 1 run the action first and the handle second. Every other kind, including the
 * 2 set by the two-argument constructor, calls the handle first.
 */
package com.evdedor.watertest.ui;

import androidx.compose.ui.platform.m2_2;
import androidx.compose.ui.platform.o3_2;

public final class DismissAfterAction implements ic.a_2 {
    public final int kind;
    public final ic.a_2 action;
    public final o3_2 dismissHandle;

    /**
     * This form fixes kind at 2, so invoke takes the default, handle-first branch.
     */
    public DismissAfterAction(o3_2 dismissHandle, ic.a_2 action) {
        kind = 2;
        this.dismissHandle = dismissHandle;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                o3_2 handle = dismissHandle;
                if (handle != null) {
                    // A non-null handle must be an m2_2, otherwise this cast throws
                    // ClassCastException after the action has already run.
                    m2_2 s = (m2_2) handle;
                    s.a();
                }
                return vb.a0_2.a;
            }
            case 1: {
                action.invoke();
                o3_2 handle = dismissHandle;
                if (handle != null) {
                    m2_2 s = (m2_2) handle;
                    s.a();
                }
                return vb.a0_2.a;
            }
            default: {
                // Dismiss first, then run the action.
                o3_2 handle = dismissHandle;
                if (handle != null) {
                    m2_2 s = (m2_2) handle;
                    s.a();
                }
                action.invoke();
                return vb.a0_2.a;
            }
        }
    }

    /**
     * A kind of 0 or 1 gives action-then-handle order, and any other value behaves like 2.
     */
    public DismissAfterAction(ic.a_2 action, o3_2 dismissHandle, int kind) {
        this.kind = kind;
        this.action = action;
        this.dismissHandle = dismissHandle;
    }
}
