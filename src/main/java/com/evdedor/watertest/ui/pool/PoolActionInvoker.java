/*
 * When invoked, wraps the stored PoolInfo in one of two event objects, chosen by kind, and passes
 * it to onResult. It then returns Unit.
 */
package com.evdedor.watertest.ui.pool;

import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.data.model.PoolInfo;

import callbacks.ClickAction;
import callbacks.OneArgAction;

public final class PoolActionInvoker implements ClickAction {
    public final int kind;
    public final OneArgAction onResult;
    public final PoolInfo poolInfo;
    public PoolActionInvoker(OneArgAction onResult, PoolInfo poolInfo, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.poolInfo = poolInfo;
    }

    @Override
    public final Object invoke() {
        // The mapping runs the other way from OrderActionRunnable: here kind 0 sends OrderStepTwo
        // and every other kind sends OrderInfoEvent.
        switch (kind) {
            case 0:
                OrderStepTwo stepTwo = new OrderStepTwo(poolInfo);
                onResult.invoke(stepTwo);
                break;
            default:
                OrderInfoEvent event = new OrderInfoEvent(poolInfo);
                onResult.invoke(event);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
