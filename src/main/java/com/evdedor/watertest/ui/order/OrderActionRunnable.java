/*
 * When invoked, wraps the stored OrderInfo in one of two event objects, chosen by kind, and hands
 * it to the stored callback. The caller gets back Unit; whatever the callback returns is dropped.
 */
package com.evdedor.watertest.ui.order;

import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.OrderInfo;

import callbacks.ClickAction;
import callbacks.OneArgAction;

public final class OrderActionRunnable implements ClickAction {
    public final int kind;
    public final OneArgAction callback;
    public final OrderInfo order;
    public OrderActionRunnable(OneArgAction callback, OrderInfo order, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OrderInfoEvent event = new OrderInfoEvent(order);
                callback.invoke(event);
                break;
            // Every kind other than 0, negative values included, sends OrderStepTwo. Only kind 0
            // sends OrderInfoEvent.
            default:
                OrderStepTwo step = new OrderStepTwo(order);
                callback.invoke(step);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
