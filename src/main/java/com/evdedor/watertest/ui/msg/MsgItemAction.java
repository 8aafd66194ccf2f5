package com.evdedor.watertest.ui.msg;

import apputil.AppHolder;
import callbacks.ClickAction;
import callbacks.OneArgAction;
import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.ShopInfoSelected;
import com.evdedor.watertest.data.model.MsgInfo;
import com.evdedor.watertest.data.model.OrderInfo;
import common.Unit;

/**
 * Click action whose kind fixes both the event sent and the type message must have; a mismatch
 * fails at the cast.
 */
public final class MsgItemAction implements ClickAction {
    public final int kind;
    public final Object message;
    public final OneArgAction callback;

    public MsgItemAction(OneArgAction oneArgAction, Object object, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
        this.message = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 and 1 expects message to be an OrderInfo.
                this.callback.invoke((Object)new ShopInfoSelected((OrderInfo)this.message));
                break;
            }
            case 1: {
                this.callback.invoke((Object)new ShopInfoSelected((MsgInfo)this.message));
                break;
            }
            case 0: {
                this.callback.invoke((Object)new OrderInfoEvent((MsgInfo)this.message));
                // The log runs only after the callback returns, so it is skipped if the callback
                // throws.
                AppHolder.logMessage("\u70b9\u51fb\u4e86\u5220\u9664\u6309\u94ae\uff0c\u9700\u8981\u79fb\u9664\u6761\u76ee\u5e76\u5237\u65b0\u5217\u8868");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
