/*
 * Adapts NameAndPhoneSubmitter's two-argument invoke to one of four calls, chosen by a kind fixed
 * at construction. Each call casts the first argument to o_2 and gets the stored int value, either
 * as data or merged into the last argument.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;

import kotlin.Unit;

public final class PaymentSheetLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final int value;

    public PaymentSheetLambda(int value,  int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                break;
            default:
                com.stripe.android.paymentsheet.s1_2 sheet = com.stripe.android.paymentsheet.s1_2.DEFAULT;
                break;
        }
        this.value = value;
    }

    /**
     * flags is accepted but not stored. Only value and kind shape later calls.
     */
    public PaymentSheetLambda(int value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unitResult = Unit.INSTANCE;
        // Kinds other than 0, 1 and 2, negative values included, take the default branch.
        switch (kind) {
            case 0:
                // Each branch unboxes p1 only as a check. A null p1 throws NullPointerException
                // and a non-Integer throws ClassCastException, before the call is made.
                o_2 $composer = (o_2) p0;
                ((Integer) p1).intValue();
                // Kind 0 uses value as data and passes the constant 49 as the last argument.
                ScanScreens.FallingLineAnimation(value, $composer, b_2.B(49));
                return unitResult;
            case 1:
                o_2 $composer1 = (o_2) p0;
                ((Integer) p1).intValue();
                // value | 1 forces the lowest bit on, so value 4 becomes 5 and an odd value stays
                // the same.
                com.stripe.android.link.ui.r_2.d($composer1, b_2.B(value | 1));
                return unitResult;
            case 2:
                o_2 $composer2 = (o_2) p0;
                ((Integer) p1).intValue();
                // Unlike kinds 1 and 3, value goes in as the first argument here, and only the
                // constant 1 goes through b_2.B.
                com.stripe.android.link.ui.r_2.b(value, $composer2, b_2.B(1));
                return unitResult;
            default:
                o_2 $composer3 = (o_2) p0;
                ((Integer) p1).intValue();
                com.stripe.android.link.ui.s0_2.c($composer3, b_2.B(value | 1));
                return unitResult;
        }
    }
}
