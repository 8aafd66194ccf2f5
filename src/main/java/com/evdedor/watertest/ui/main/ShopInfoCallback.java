/*
 * Wraps the stored shop in an event and hands it to onResult on each invoke. Kind 1 builds an
 * OrderInfoEvent, and kind 0 and every other kind build a ShopInfoSelected.
 */
package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.ShopInfoSelected;
import com.evdedor.watertest.data.model.ShopInfo;

import vb.a0_2;

public final class ShopInfoCallback implements ic.a_2 {
    public final int kind;

    /**
     * Each invoke creates a new event object, so two calls hand over two distinct events for the
     * same shopInfo.
     */
    public ShopInfoCallback(ic.c_2 onResult, ShopInfo shopInfo, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.shopInfo = shopInfo;
    }

    public final ic.c_2 onResult;
    public final ShopInfo shopInfo;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onResult.invoke(new ShopInfoSelected(this.shopInfo));
                return a0_2.a;
            case 1:
                this.onResult.invoke(new OrderInfoEvent(this.shopInfo));
                return a0_2.a;
            default:
                this.onResult.invoke(new ShopInfoSelected(this.shopInfo));
                return a0_2.a;
        }
    }
}
