/*
 * Click action for a message item that wraps the message in an event and hands it to the callback.
 * kind selects the event type, and kind 0 also writes a log line.
 */
package com.evdedor.watertest.ui.msg;

import util.AppHolder;
import com.evdedor.watertest.base.OrderInfoEvent;
import com.evdedor.watertest.base.ShopInfoEvent;
import com.evdedor.watertest.data.model.MsgInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MsgItemAction implements Function0 {
    public final int kind;
    public final Object message;
    public final Function1 callback;

    /**
     * message is held as Object and is cast to MsgInfo only in kinds 0 and 1.
     */
    public MsgItemAction(Function1 oneArgAction, Object object, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
        this.message = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 and 1 sends the message as chosen, whatever its type.
                this.callback.invoke(new ShopInfoEvent(this.message));
                break;
            }
            case 1: {
                this.callback.invoke(new ShopInfoEvent((MsgInfo)this.message));
                break;
            }
            // Kind 0 first sends an OrderInfoEvent and then logs a fixed text through AppHolder.
            case 0: {
                this.callback.invoke(new OrderInfoEvent((MsgInfo)this.message));
                AppHolder.log("\u70b9\u51fb\u4e86\u5220\u9664\u6309\u94ae\uff0c\u9700\u8981\u79fb\u9664\u6761\u76ee\u5e76\u5237\u65b0\u5217\u8868");
                break;
            }
        }
        // Returns Unit on every kind so the action fits Function0.
        return Unit.INSTANCE;
    }
}
