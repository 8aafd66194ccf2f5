/*
 * Process-wide pool info, held in a mutable flow that starts from a default-constructed PoolInfo.
 */
package com.evdedor.watertest.data.manager;

import com.evdedor.watertest.data.model.PoolInfo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PoolInfoStore {

    public static final MutableStateFlow poolInfoFlow = StateFlowKt.MutableStateFlow(new PoolInfo());

    /**
     * Read-only view of poolInfoFlow: values set on the mutable flow appear here.
     */
    public static final StateFlow poolInfoEvents = FlowKt.asStateFlow(PoolInfoStore.poolInfoFlow);
}
