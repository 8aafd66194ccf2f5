/*
 * Runs the stored callback once with a fixed value chosen by kind, then returns Unit. Kinds 0 and
 * 3 wrap a content instance in a new CommonClick. Kinds 1, 2 and 4 pass sheet-state instances.
 * Kinds 5 to 7 pass literals. Higher kinds pass values read from static fields in other packages.
 */
package com.evdedor.watertest.ui.pool;

import com.evdedor.watertest.base.CommonClick;
import com.evdedor.watertest.base.PrimaryContentLambda;
import com.evdedor.watertest.base.PrimarySheetState;
import com.evdedor.watertest.base.SecondaryContentLambda;
import com.evdedor.watertest.base.SecondarySheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatchAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ValueDispatchAction(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any kind above 19 or below 0 falls to the default branch.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new CommonClick(PrimaryContentLambda.INSTANCE));
                break;
            // Kinds 1 and 2 send the same PrimarySheetState.INSTANCE, so the callback cannot tell
            // them apart.
            case 1:
                this.callback.invoke(PrimarySheetState.INSTANCE);
                break;
            case 2:
                this.callback.invoke(PrimarySheetState.INSTANCE);
                break;
            // Like kind 0, this builds a new CommonClick on each call, here around
            // SecondaryContentLambda.INSTANCE.
            case 3:
                this.callback.invoke(new CommonClick(SecondaryContentLambda.INSTANCE));
                break;
            case 4:
                this.callback.invoke(SecondarySheetState.INSTANCE);
                break;
            case 5:
                this.callback.invoke("");
                break;
            // Kinds 6 and 7 autobox their literal to a Boolean before the call.
            case 6:
                this.callback.invoke(true);
                break;
            case 7:
                this.callback.invoke(false);
                break;
            case 8:
                this.callback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.bacs.q_2.a);
                break;
            case 9:
                this.callback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a);
                break;
            case 10:
                this.callback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.y_2.a);
                break;
            case 11:
                this.callback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.z.a);
                break;
            // Like kinds 0 and 3, kind 12 creates a new object on every invocation. The other
            // non-literal kinds pass values read from static fields.
            case 12:
                this.callback.invoke(new la.h_2(null, null, null, 7));
                break;
            case 13:
                this.callback.invoke(la.g_2.a);
                break;
            // Kinds 14 and 17 read the same static field, so they send the same value.
            case 14:
                this.callback.invoke(com.stripe.android.customersheet.y_2.a);
                break;
            case 15:
                this.callback.invoke(com.stripe.android.customersheet.s.a);
                break;
            case 16:
                this.callback.invoke(com.stripe.android.customersheet.o_2.a);
                break;
            case 17:
                this.callback.invoke(com.stripe.android.customersheet.y_2.a);
                break;
            case 18:
                this.callback.invoke(com.stripe.android.customersheet.j.a);
                break;
            case 19:
                this.callback.invoke(com.stripe.android.customersheet.t.a);
                break;
            // Covers every kind from 20 upward and any negative kind.
            default:
                this.callback.invoke(com.stripe.android.customersheet.m_2.a);
                break;
        }
        return Unit.INSTANCE;
    }
}
