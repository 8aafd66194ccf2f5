/*
 * Composable callback that keeps three padding values, an order, a callback and a flag mask, and
 * on submit forwards them all, with the composer, to a_2.x.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import callbacks.NameAndPhoneSubmitter;
import callbacks.OneArgAction;
import com.evdedor.watertest.data.model.OrderInfo;
import common.Unit;

public final class OrderSummaryLambda implements NameAndPhoneSubmitter {
    public final float endPadding;
    public final float startPadding;
    public final float topPadding;
    public final OrderInfo info;
    public final int flags;
    public final OneArgAction callback;

    /**
     * The constructor takes start, top, end, while the fields are declared end, start, top; submit
     * passes start, top, end.
     */
    public OrderSummaryLambda(float startPadding, float topPadding, float endPadding, OrderInfo orderInfo, OneArgAction oneArgAction, int flags) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.info = orderInfo;
        this.callback = oneArgAction;
        this.flags = flags;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The received changed value is ignored; flags | 1 goes to b_2.B, so flags 6 becomes 7 and
        // flags 7 stays 7.
        android.support.v4.media.session.a_2.x(this.startPadding, this.topPadding, this.endPadding, this.info, this.callback, (o_2)composerArg, b_2.B(this.flags | 1));
        return Unit.INSTANCE;
    }
}
