/*
 * Binds a pool and a one-argument callback into a no-argument action. When called, the action
 * wraps the pool in an event and sends it to the callback.
 */
package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.ProductTypeEvent;
import com.evdedor.watertest.base.ShopInfoEvent;
import com.evdedor.watertest.data.model.PoolInfo;

/**
 * Kind 2 sends a ProductTypeEvent (a pool's edit icon). Every other kind, including unlisted
 * values, sends a ShopInfoEvent (the row tapped).
 */
public final class PoolActionInvoker implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    /**
     * The callback that receives the event; each invoke calls it exactly once.
     */
    public final kotlin.jvm.functions.Function1 info;
    /**
     * Stored at construction, so every event from this instance wraps the same pool.
     */
    public final PoolInfo poolInfo;

    public PoolActionInvoker(kotlin.jvm.functions.Function1 oneArgAction, PoolInfo poolInfo, int kind) {
        this.kind = kind;
        this.info = oneArgAction;
        this.poolInfo = poolInfo;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0: {
                // A new event object is built on each call; kinds 0 and 1 behave the same as the
                // default branch.
                ShopInfoEvent c = new ShopInfoEvent(poolInfo);
                info.invoke(c);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ShopInfoEvent c = new ShopInfoEvent(poolInfo);
                info.invoke(c);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ProductTypeEvent event = new ProductTypeEvent(poolInfo);
                info.invoke(event);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ShopInfoEvent c = new ShopInfoEvent(poolInfo);
                info.invoke(c);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
