package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.model.ShopInfo;
import kotlin.Unit;

/**
 * Click action that updates Compose state for a cart or order row. Kinds 1 and 0 step a numeric
 * count held in valueState up or down, then send a fresh ShopInfo carrying the new count and the
 * row's shop_cart_id, wrapped in OrderStepTwo, through the Function1 in target. Any other kind
 * stores the order's id in a MutableIntState and sets valueState to TRUE. The state is written
 * before the count is read back, so the callback sees the new count.
 */
public final class OrderStateAction implements Function0 {
    public final MutableState valueState;
    public final Object item;
    public final Object target;
    public final int kind;

    /**
     * General constructor: the types of item and target must match kind, as the casts in invoke
     * require.
     */
    public OrderStateAction(Object item, Object target, MutableState valueState, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.valueState = valueState;
    }

    /**
     * Shorthand for kind 1, with the callback in target and the row in item.
     */
    public OrderStateAction(Function1 oneArgAction, ShopInfo shopInfo, MutableState valueState) {
        this.kind = 1;
        this.target = oneArgAction;
        this.item = shopInfo;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0 and 1 expects item to be an OrderInfo and target a
            // MutableIntState; valueState then receives TRUE, not a number.
            default: {
                MutableIntState state = (MutableIntState)this.target;
                state.setIntValue(((OrderInfo)this.item).getOrder_id());
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                // Example: a count of 3 becomes 4 and the ShopInfo below carries 4; this branch
                // sets no upper limit.
                this.valueState.setValue(((Number)this.valueState.getValue()).intValue() + 1);
                Function1 oneArgAction = (Function1)this.target;
                int shopCartId = ((ShopInfo)this.item).getShop_cart_id();
                int count = ((Number)this.valueState.getValue()).intValue();
                // Every field keeps its default except the count and shop_cart_id
                ShopInfo shopInfo = new ShopInfo("", 0, "", "", "", 0, "", Collections.emptyList(), "", count, 0, "",
                        Collections.emptyList(), shopCartId, 0, "");
                oneArgAction.invoke(new OrderStepTwo(shopInfo));
                break;
            }
            case 0: {
                ShopInfo current = (ShopInfo)this.item;
                // Decrement stops at 1: with a count of 1, nothing changes and no callback runs.
                // The check reads valueState, not item.
                if (((Number)this.valueState.getValue()).intValue() <= 1) break;
                // Example: a count of 3 becomes 2 and the ShopInfo carries 2.
                this.valueState.setValue(((Number)this.valueState.getValue()).intValue() - 1);
                Function1 oneArgAction = (Function1)this.target;
                int shopCartId = current.getShop_cart_id();
                int count = ((Number)this.valueState.getValue()).intValue();
                ShopInfo shopInfo = new ShopInfo("", 0, "", "", "", 0, "", Collections.emptyList(), "", count, 0, "",
                        Collections.emptyList(), shopCartId, 0, "");
                oneArgAction.invoke(new OrderStepTwo(shopInfo));
            }
        }
        // Every kind returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
