/*
 * Maps a fixed integer to one event object and hands that event to a one-argument callback each
 * time invoke runs. The index is set at construction, so an instance sends the same kind of event
 * on every call. Several indices share an event: 1 and 2 both send SheetStateD; 9, 12, 13, 15 and
 * 27 send SheetStateL; 19, 21, 22 and the default send SheetStateJ. Singleton events are reused.
 * CommonClick, OrderStepTwo and ShopInfoSelected wrappers are built anew on every call. invoke
 * returns Unit.INSTANCE from every branch and discards whatever the callback returns.
 */
package com.evdedor.watertest.ui;

import com.evdedor.watertest.base.CommonClick;
import com.evdedor.watertest.base.ContentLambdaH;
import com.evdedor.watertest.base.ContentLambdaI;
import com.evdedor.watertest.base.OrderStepTwo;
import com.evdedor.watertest.base.SheetStateC;
import com.evdedor.watertest.base.SheetStateD;
import com.evdedor.watertest.base.SheetStateJ;
import com.evdedor.watertest.base.SheetStateL;
import com.evdedor.watertest.base.ShopInfoSelected;
import com.evdedor.watertest.data.model.OrderInfo;

import common.Unit;

// Passes the event chosen by caseIndex to the callback.
public final class ActionInvoker implements functions.ClickAction {
    /**
     * Values outside 0 to 28, including negatives, fall to the default branch and send
     * SheetStateJ.
     */
    public final int caseIndex;
    /**
     * Called once per invoke. Any exception it throws propagates out of invoke before
     * Unit.INSTANCE is returned.
     */
    public final functions.OneArgAction callback;

    /**
     * The parameter order is callback first, then index, which is the reverse of the field order.
     */
    public ActionInvoker(functions.OneArgAction oneArgAction, int i) {
        this.caseIndex = i;
        this.callback = oneArgAction;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        // Example trace: with caseIndex 4, a new CommonClick wrapping ContentLambdaR.INSTANCE is
        // passed to the callback, then Unit.INSTANCE is returned.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(SheetStateC.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(SheetStateD.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(SheetStateD.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 8, 10, 11, 14, 16 to 18, 20, 23, 25 and 28 each wrap a ContentLambda
                // singleton in a fresh CommonClick. Cases 7 and 14 both use ContentLambdaN, and
                // cases 18 and 28 both use ContentLambdaB, so those pairs are interchangeable.
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaS.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaR.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaC.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaL.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaN.INSTANCE));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaZ.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(SheetStateL.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaE.INSTANCE));
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(new CommonClick(ContentLambdaI.INSTANCE));
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(SheetStateL.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(SheetStateL.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaN.INSTANCE));
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(SheetStateL.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaO.INSTANCE));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new CommonClick(ContentLambdaH.INSTANCE));
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaB.INSTANCE));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(SheetStateJ.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaA.INSTANCE));
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(SheetStateJ.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(SheetStateJ.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaP.INSTANCE));
                return Unit.INSTANCE;
            case 24:
                // A fresh OrderInfo, built from zeros and nulls plus the int 268435455, is wrapped
                // in OrderStepTwo. Case 26 builds the same OrderInfo for ShopInfoSelected, so each
                // call yields a distinct OrderInfo object.
                this.callback.invoke(new OrderStepTwo(new OrderInfo(0, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, null, null, null, null, null, 0, 268435455, null)));
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaD.INSTANCE));
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(new ShopInfoSelected(new OrderInfo(0, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, null, null, null, null, null, 0, 268435455, null)));
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(SheetStateL.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(new CommonClick(com.evdedor.watertest.base.ContentLambdaB.INSTANCE));
                return Unit.INSTANCE;
            // This branch is reached by 29 and above and by any negative index.
            default:
                this.callback.invoke(SheetStateJ.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
