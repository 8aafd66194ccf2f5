package com.evdedor.watertest.data.manager;

import com.evdedor.watertest.data.model.PoolInfo;

import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.o1_2;
import kotlinx.coroutines.flow.v0_2;

public abstract class PoolInfoStore {

    public static final o1_2 poolInfoFlow = j.b(new PoolInfo(null, null, null, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0L, null, null, 0, null, 0, null, null, null, null, 0, null, null, 0, null, null, 0, -1, null));

    /**
     * Reads poolInfoFlow, so it must stay below it; static fields initialise in textual order.
     */
    public static final v0_2 poolInfoEvents = new v0_2(PoolInfoStore.poolInfoFlow);
}
