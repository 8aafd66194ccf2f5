/*
 * Captures a start position, a size, a pool and flags, and replays them into
 * PoolScreenKt.WaterAnalysisCard each time invoke runs. The first argument is cast to o_2.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import com.evdedor.watertest.data.model.PoolInfo;

import callbacks.NameAndPhoneSubmitter;

public final class PoolParamsLambda implements NameAndPhoneSubmitter {
    public final float startX;
    public final float startY;
    public final float size;
    public final PoolInfo poolInfo;
    public final int flags;
    public PoolParamsLambda(float startX, float startY, float size, PoolInfo poolInfo, int flags) {
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.poolInfo = poolInfo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 it = (o_2) p0;
        ((Integer) p1).intValue();
        // flags | 1 sets the lowest bit, so flags 6 becomes 7. The floats and the pool pass
        // through unchanged.
        PoolScreenKt.WaterAnalysisCard(startX, startY, size, poolInfo, it, b_2.B(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
