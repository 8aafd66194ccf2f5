/*
 * Composable callback holding an order and a OneArgAction. submit casts the composer to o_2; kind
 * 0 draws EditCartAddressContent.OrderInfoSection, while every other kind goes to o0_2.o with the
 * same arguments.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;

import addressui.EditCartAddressContent;
import callbacks.NameAndPhoneSubmitter;
import callbacks.OneArgAction;
import com.evdedor.watertest.data.model.OrderInfo;
import com.stripe.android.financialconnections.features.common.o0_2;
import common.Unit;

public final class OrderInfoLambda implements NameAndPhoneSubmitter {
    public final int kind;
    public final OrderInfo info;
    public final OneArgAction callback;

    /**
     * changed is accepted but not stored; kind alone picks the branch.
     */
    public OrderInfoLambda(OneArgAction oneArgAction, OrderInfo orderInfo, int changed, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
        this.info = orderInfo;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        // Both branches ignore the received changed value and pass b_2.B(1), then return
        // Unit.INSTANCE.
        switch (kind) {
            default: {
                o0_2.o(this.callback, this.info, composer, b_2.B(1));
                break;
            }
            case 0: {
                EditCartAddressContent.OrderInfoSection(this.callback, this.info, composer, b_2.B(1));
            }
        }
        return Unit.INSTANCE;
    }
}
