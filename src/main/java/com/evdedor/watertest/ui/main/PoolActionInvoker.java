package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.ShopInfoEvent;
import com.evdedor.watertest.base.ShopInfoSelected;
import com.evdedor.watertest.data.model.PoolInfo;

/**
 * Kind 2 sends a ShopInfoEvent. Every other kind, including unlisted values, sends a
 * ShopInfoSelected.
 */
public final class PoolActionInvoker implements ic.a_2 {
    public final int kind;
    public final ic.c_2 info;
    public final PoolInfo poolInfo;

    public PoolActionInvoker(ic.c_2 oneArgAction, PoolInfo poolInfo, int kind) {
        this.kind = kind;
        this.info = oneArgAction;
        this.poolInfo = poolInfo;
    }

    /**
     * Each call builds a new event around the same poolInfo and passes it to info.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ShopInfoSelected c = new ShopInfoSelected(poolInfo);
                info.invoke(c);
                return vb.a0_2.a;
            }
            case 1: {
                ShopInfoSelected c = new ShopInfoSelected(poolInfo);
                info.invoke(c);
                return vb.a0_2.a;
            }
            case 2: {
                ShopInfoEvent event = new ShopInfoEvent(poolInfo);
                info.invoke(event);
                return vb.a0_2.a;
            }
            default: {
                ShopInfoSelected c = new ShopInfoSelected(poolInfo);
                info.invoke(c);
                return vb.a0_2.a;
            }
        }
    }
}
