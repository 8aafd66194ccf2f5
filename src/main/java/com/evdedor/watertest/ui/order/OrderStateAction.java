package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.i1_2;

import callbacks.ClickAction;
import callbacks.OneArgAction;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.model.ShopInfo;
import common.Unit;

/**
 * Click action over a value held in valueState. kind decides the types that item and target must
 * have, and whether valueState holds a number or a flag.
 */
public final class OrderStateAction implements ClickAction {
    public final d1_2 valueState;
    public final Object item;
    public final Object target;
    public final int kind;

    public OrderStateAction(Object item, Object target, d1_2 valueState, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.valueState = valueState;
    }

    /**
     * Fixes kind 1, the increment path, with target as the callback and item as the ShopInfo.
     */
    public OrderStateAction(OneArgAction oneArgAction, ShopInfo shopInfo, d1_2 valueState) {
        this.kind = 1;
        this.target = oneArgAction;
        this.item = shopInfo;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0 and 1 expects item to be an OrderInfo and target a c1_2 that
            // is also an i1_2; valueState then receives TRUE, not a number.
            default: {
                c1_2 state = (c1_2)this.target;
                ((i1_2)state).h0(((OrderInfo)this.item).getOrder_id());
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                // Increments before reading back, so the sent count is the new value: 3 becomes 4
                // and 4 is sent. No upper limit is applied.
                this.valueState.setValue(((Number)this.valueState.getValue()).intValue() + 1);
                OneArgAction oneArgAction = (OneArgAction)this.target;
                int shopCartId = ((ShopInfo)this.item).getShop_cart_id();
                int count = ((Number)this.valueState.getValue()).intValue();
                // Mask 56831 keeps defaults for every field except the count and shop_cart_id
                ShopInfo shopInfo = new ShopInfo(null, 0, null, null, null, 0, null, null, null, count, 0, null,
                        null, shopCartId, 0, null, 56831, null);
                oneArgAction.invoke((Object)new OrderStepTwo(shopInfo));
                break;
            }
            case 0: {
                ShopInfo current = (ShopInfo)this.item;
                // Decrement stops at 1: with product_num 1, nothing changes and no callback runs.
                // The check reads item, not valueState.
                if (current.getProduct_num() == 1) break;
                this.valueState.setValue(((Number)this.valueState.getValue()).intValue() - 1);
                OneArgAction oneArgAction = (OneArgAction)this.target;
                int shopCartId = current.getShop_cart_id();
                int count = ((Number)this.valueState.getValue()).intValue();
                // In 56831 (0xDDFF), only bits 9 and 13 are clear: the zero-based positions of
                // count and shopCartId in this argument list.
                ShopInfo shopInfo = new ShopInfo(null, 0, null, null, null, 0, null, null, null, count, 0, null,
                        null, shopCartId, 0, null, 56831, null);
                oneArgAction.invoke((Object)new OrderStepTwo(shopInfo));
            }
        }
        return Unit.INSTANCE;
    }
}
