/*
 * Adapts NameAndPhoneSubmitter's two-argument invoke to one call of
 * PoolScreenKt.PoolDetectionResultContent, using the pool, selection callback and enabled flag
 * captured at construction.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import com.evdedor.watertest.data.model.PoolInfo;

import callbacks.NameAndPhoneSubmitter;
import callbacks.OneArgAction;

public final class PoolFormLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final PoolInfo poolInfo;
    public final OneArgAction onSelect;
    public final boolean enabled;

    /**
     * flags is accepted but dropped, so every call passes the same constant through b_2.B.
     */
    public PoolFormLambda(PoolInfo poolInfo, OneArgAction onSelect, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.poolInfo = poolInfo;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be an o_2 and p1 a non-null Integer, or the cast or unboxing throws before
        // anything runs.
        o_2 it = (o_2) p0;
        ((Integer) p1).intValue();
        // Both branches make the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                PoolScreenKt.PoolDetectionResultContent(poolInfo, onSelect, enabled, it, b_2.B(1));
                break;
            default:
                PoolScreenKt.PoolDetectionResultContent(poolInfo, onSelect, enabled, it, b_2.B(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
