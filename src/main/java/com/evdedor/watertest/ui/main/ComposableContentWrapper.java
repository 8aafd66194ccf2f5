/*
 * Packs one boolean and two untyped objects into a single invocable. When it is invoked with a
 * composer and a change value, it casts the objects to the types that the branch for its kind
 * expects and calls one composable with them. Kinds 0 and 2 have their own constructors. The two
 * general constructors accept any kind and store the objects without checks, so a mismatch between
 * kind and object types shows up only as a ClassCastException at invocation. Kinds 0 and 2 draw
 * the test and QR-scan content, and kinds from 3 up forward to composables in the
 * financial-connections, link and payment-sheet packages.
 */
package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.PageState;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.ui.pool.QrScanComposablesKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.uicore.elements.t4_2;
import com.stripe.android.uicore.elements.w3_2;
import com.stripe.android.uicore.elements.z3_2;

import java.util.List;

public final class ComposableContentWrapper implements ic.e_2 {
    /**
     * Selects the branch in f and is fixed by the constructor.
     */
    public final int kind;
    /**
     * Second object argument, usually a callback or click action, but a List for kind 3, a gesture
     * object for kind 5 and a pane for kind 7.
     */
    public final Object secondary;
    /**
     * The one boolean that every branch passes on; where it sits in the argument list depends on
     * the callee.
     */
    public final boolean first;
    /**
     * First object argument, such as a page state, order info, modifier, activity or string,
     * depending on kind.
     */
    public final Object primary;

    /**
     * Builds kind 0: first holds the boolean, primary the page state and secondary the callback,
     * which matches the casts in case 0.
     */
    public ComposableContentWrapper(boolean z2, PageState pageState, ic.c_2 oneArgAction, int unused) {
        this.kind = 0;
        this.first = z2;
        this.primary = pageState;
        this.secondary = oneArgAction;
    }

    /**
     * Builds kind 2. The callback goes to secondary and the click action to primary, which is the
     * reverse of their parameter order, so the casts in case 2 line up.
     */
    public ComposableContentWrapper(ic.c_2 oneArgAction, boolean z2, ic.a_2 clickAction, int unused) {
        this.kind = 2;
        this.secondary = oneArgAction;
        this.first = z2;
        this.primary = clickAction;
    }

    @Override
    public final Object f(Object rawComposer, Object changed) {
        switch (this.kind) {
            case 0: {
                PageState pageState = (PageState) this.primary;
                ic.c_2 action = (ic.c_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                MainScreensKt.TestContent(this.first, pageState, action, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            case 1: {
                OrderInfo info = (OrderInfo) this.primary;
                ic.c_2 action = (ic.c_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                android.support.v4.media.session.a_2.D(info, action, this.first, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            case 2: {
                ic.c_2 action = (ic.c_2) this.secondary;
                ic.a_2 clk = (ic.a_2) this.primary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                QrScanComposablesKt.QrScanContent(action, this.first, clk, composer, androidx.compose.runtime.b_2.B(385));
                return vb.a0_2.a;
            }
            case 3: {
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.primary;
                List item = (List) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                com.stripe.android.financialconnections.features.consent.ui.h_2.c(modifier, item, this.first, composer,
                        androidx.compose.runtime.b_2.B(7));
                return vb.a0_2.a;
            }
            case 4: {
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.primary;
                ic.a_2 clk = (ic.a_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                // The argument order differs here: the constant and composer come first, followed
                // by modifier, click action and boolean.
                android.support.v4.media.session.a_2.v(androidx.compose.runtime.b_2.B(7), composer, modifier, clk, this.first);
                return vb.a0_2.a;
            }
            case 5: {
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.primary;
                androidx.compose.foundation.gestures.i gesture = (androidx.compose.foundation.gestures.i) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                android.support.v4.media.session.a_2.E(modifier, gesture, this.first, composer, androidx.compose.runtime.b_2.B(7));
                return vb.a0_2.a;
            }
            case 6: {
                com.stripe.android.financialconnections.features.linkaccountpicker.b0_2 pickerState =
                        (com.stripe.android.financialconnections.features.linkaccountpicker.b0_2) this.primary;
                ic.c_2 action = (ic.c_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                b5.f_2.x(pickerState, action, this.first, composer, androidx.compose.runtime.b_2.B(9));
                return vb.a0_2.a;
            }
            case 7: {
                FinancialConnectionsSheetNativeActivity sheet = (FinancialConnectionsSheetNativeActivity) this.primary;
                FinancialConnectionsSessionManifest$Pane inner = (FinancialConnectionsSessionManifest$Pane) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                int companionValue = FinancialConnectionsSheetNativeActivity.s;
                // Calls an instance method on the activity rather than a static composable, so
                // primary must be that activity object.
                sheet.i(inner, this.first, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            case 8: {
                com.stripe.android.link.ui.t0_2 state = (com.stripe.android.link.ui.t0_2) this.primary;
                ic.a_2 clk = (ic.a_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                com.stripe.android.link.ui.s0_2.a(state, this.first, clk, composer, androidx.compose.runtime.b_2.B(7));
                return vb.a0_2.a;
            }
            case 9: {
                String string = (String) this.primary;
                ic.a_2 clk = (ic.a_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                a.a_2.l(string, this.first, clk, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            case 10: {
                z3_2 item = (z3_2) this.primary;
                ic.c_2 action = (ic.c_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                t4_2.b(item, this.first, action, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            case 11: {
                w3_2 item = (w3_2) this.primary;
                ic.c_2 action = (ic.c_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                t4_2.g(item, this.first, action, composer, androidx.compose.runtime.b_2.B(1));
                return vb.a0_2.a;
            }
            // Reached for any kind not listed above, including negative values; primary must then
            // be a j4.a_2, or the cast throws.
            default: {
                j4.a_2 pollingState = (j4.a_2) this.primary;
                ic.a_2 clk = (ic.a_2) this.secondary;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.c(pollingState, this.first, clk, composer,
                        androidx.compose.runtime.b_2.B(7));
                return vb.a0_2.a;
            }
        }
    }

    /**
     * General constructor for every other kind. Nothing checks that primary and secondary fit the
     * casts in that kind's branch.
     */
    public ComposableContentWrapper(Object primary, boolean first, Object secondary, int unused, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.first = first;
    }

    /**
     * Overload that types secondary as vb.e_2 so callers holding that static type match this
     * signature; it stores the same fields.
     */
    public ComposableContentWrapper(Object primary, boolean first, vb.e_2 secondary, int unused, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.first = first;
        this.secondary = secondary;
    }
}
