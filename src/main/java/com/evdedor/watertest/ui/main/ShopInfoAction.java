/*
 * On invoke, passes index to h0 on the state holder and then hands a new ShopInfoEvent for the
 * stored shop to onSelect. The index is written before the callback runs.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.i1_2;

import com.evdedor.watertest.base.ShopInfoEvent;
import com.evdedor.watertest.data.model.ShopInfo;

import vb.a0_2;

public final class ShopInfoAction implements ic.a_2 {
    public final int index;
    public final ic.c_2 onSelect;
    public final ShopInfo shopInfo;
    public final c1_2 stateHolder;

    public ShopInfoAction(int index, ic.c_2 onSelect, ShopInfo shopInfo, c1_2 stateHolder) {
        this.index = index;
        this.onSelect = onSelect;
        this.shopInfo = shopInfo;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        ((i1_2) this.stateHolder).h0(this.index);
        this.onSelect.invoke(new ShopInfoEvent(this.shopInfo));
        return a0_2.a;
    }
}
