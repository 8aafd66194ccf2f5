/*
 * Replays a stored position, payload and flags into one of two detail renderers, chosen by kind.
 * Kinds 0 and 1 treat the payload as a PoolInfo; any other kind treats it as an OrderInfo.
 */
package com.evdedor.watertest.ui.pool;

import android.os.Parcelable;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.model.PoolInfo;

import callbacks.NameAndPhoneSubmitter;

public final class PoolSwitchLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final float startX;
    public final float startY;
    public final Parcelable payload;
    public final int flags;

    public PoolSwitchLambda(float startX, float startY, Parcelable payload, int flags, int kind) {
        this.kind = kind;
        this.startX = startX;
        this.startY = startY;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kinds 0 and 1 run identical code.
        switch (kind) {
            case 0:
                // A payload of the wrong Parcelable type fails this cast with ClassCastException,
                // so whoever builds the instance must pair kind with payload type.
                PoolInfo pool = (PoolInfo) payload;
                ((Integer) p1).intValue();
                PoolScreenKt.PoolInfoDetails(startX, startY, pool, (o_2) p0, b_2.B(flags | 1));
                break;
            case 1:
                PoolInfo pool1 = (PoolInfo) payload;
                ((Integer) p1).intValue();
                PoolScreenKt.PoolInfoDetails(startX, startY, pool1, (o_2) p0, b_2.B(flags | 1));
                break;
            default:
                OrderInfo order = (OrderInfo) payload;
                ((Integer) p1).intValue();
                // Gets the same coordinates and flags | 1 as the pool branches, but with the order
                // payload.
                android.support.v4.media.session.a_2.H(startX, startY, order, (o_2) p0, b_2.B(flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
