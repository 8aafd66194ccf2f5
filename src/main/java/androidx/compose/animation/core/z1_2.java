/*
 * Holds a deferred call: each instance keeps a branch selector, two payload objects and an int of
 * flags. When invoked with a composer and a changed value, it casts the payloads to the types the
 * selected branch expects and forwards them, with the composer cast to o_2, to one target function
 * or method. Every branch returns the same vb.a0_2.a value, so callers get nothing beyond the
 * target's side effects. The constructors only fill the fields and invoke never modifies them, so
 * repeated invocations forward the same payloads.
 */
package androidx.compose.animation.core;

import android.webkit.WebView;

import com.evdedor.watertest.base.PageState;
import com.stripe.android.financialconnections.navigation.a0_2;
import com.stripe.android.financialconnections.ui.components.x_2;
import com.stripe.android.paymentsheet.analytics.e_2;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;
import com.stripe.android.paymentsheet.ui.n0_2;
import com.stripe.android.paymentsheet.ui.o1_2;
import com.stripe.android.shoppay.ShopPayActivity;
import com.stripe.android.ui.core.elements.h4_2;
import com.stripe.android.ui.core.elements.n2_2;

import androidx.compose.foundation.l2;
import androidx.compose.foundation.lazy.n_2;
import androidx.compose.foundation.text.d1_2;
import androidx.compose.foundation.text.selection.h1_2;
import androidx.compose.foundation.y_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.x1_2;
import androidx.compose.ui.q_2;
import androidx.lifecycle.h0_2;
import androidx.navigation.m_2;
import display.TextOptions;
import elements.ElementModel;
import elements.ElementSpec;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;
import functions.OneArgAction;
import hosting.OwnerHost;
import lambdas.ComposableContent;
import misc.Helpers;
import models.SelectionModel;
import panels.PanelModel;
import screens.Screens;
import text.RichText;
import widgets.ActionModel;

import java.util.List;

public final class z1_2 implements NameAndPhoneSubmitter {
    /**
     * Branch selector for invoke: 0 through 23 each have a case, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int a_3;
    /**
     * First payload. In most branches it is the target's leading argument, but in cases 0, 2, 3,
     * 12 and 22 it is the object whose method is called, and in the default branch it is the
     * lambda that is rendered.
     */
    public final Object d;
    /**
     * Second payload. Its expected type also depends on a_3, and in branches that cast it, a wrong
     * type shows up as a ClassCastException only when invoke reaches that branch.
     */
    public final Object e;
    /**
     * Flags forwarded to the target. Most branches set the lowest bit with changedFlags | 1 and
     * pass the result through b_2.B, while cases 2, 3 and 8 pass the flags as an ordinary argument
     * instead.
     */
    public final int c;

    /**
     * The parameters come in the order flags, kind, content, extra, which differs from both the
     * field order and the order the other constructors take.
     */
    public z1_2(int changedFlags, int kind, Object content, Object extra) {
        this.a_3 = kind;
        this.d = content;
        this.e = extra;
        this.c = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.a_3;
        vb.a0_2 result = vb.a0_2.a;
        int changedFlags = this.c;
        Object extra = this.e;
        Object content = this.d;
        switch (kind) {
            case 0:
                {
                    i2_2 target = (i2_2) content;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // content is the receiver, and extra goes in uncast as its first argument, so
                    // any object is accepted in that position.
                    target.a(extra, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 1:
                {
                    q_2 modifier = (q_2) content;
                    OneArgAction callback = (OneArgAction) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // The callback is handed over uncalled; whether and when it runs is up to
                    // y_2.b.
                    y_2.b(modifier, callback, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 2:
                {
                    n_2 target = (n_2) content;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    // changedFlags is passed as the leading argument and b_2.B receives a constant
                    // 1. Case 3 below has the same shape with an h_2 receiver.
                    target.e(changedFlags, extra, comp, b_2.B(1));
                    return result;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.grid.h_2 target = (androidx.compose.foundation.lazy.grid.h_2) content;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    target.e(changedFlags, extra, comp, b_2.B(1));
                    return result;
                }
            case 4:
                {
                    RichText text = (RichText) content;
                    List list = (List) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // The List is cast raw, so its element type is not checked here.
                    androidx.compose.foundation.text.h_2.a(text, list, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 5:
                {
                    h1_2 manager = (h1_2) content;
                    ComposableContent contentLambda = (ComposableContent) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    d1_2.e(manager, contentLambda, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 6:
                {
                    x1_2 provided = (x1_2) content;
                    NameAndPhoneSubmitter block = (NameAndPhoneSubmitter) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Cases 6 and 7 call different b_2 methods: a for a single x1_2 and b for an
                    // x1_2 array, both with the block as the second argument.
                    b_2.a(provided, block, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 7:
                {
                    x1_2[] provided = (x1_2[]) content;
                    NameAndPhoneSubmitter block = (NameAndPhoneSubmitter) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    b_2.b(provided, block, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 8:
                {
                    OneArgAction callback = (OneArgAction) content;
                    PageState state = (PageState) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    // The flags go in as the third argument and b_2.B gets 1. The four-argument
                    // constructor at the end sets a_3 to 8, so instances built with it always land
                    // here.
                    n2_2.P(callback, state, changedFlags, comp, b_2.B(1));
                    return result;
                }
            case 9:
                {
                    String label = (String) content;
                    TextOptions options = (TextOptions) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    android.support.v4.media.session.a_2.J(label, options, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 10:
                {
                    ActionModel model = (ActionModel) content;
                    ClickAction action = (ClickAction) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Same pattern with a static helper: model first, click action second, then
                    // the composer and the adjusted flags.
                    Helpers.ActionModelContent(model, action, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 11:
                {
                    SelectionModel model = (SelectionModel) content;
                    OneArgAction callback = (OneArgAction) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    Screens.SelectionContent(model, callback, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 12:
                {
                    a0_2 destination = (a0_2) content;
                    m_2 entry = (m_2) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // As in case 0, content is the receiver, but extra must be an m_2 here.
                    destination.a(entry, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 13:
                {
                    h0_2 owner = (h0_2) content;
                    ComposableContent contentLambda = (ComposableContent) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    OwnerHost.OwnerContent(owner, contentLambda, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 14:
                {
                    PanelModel model = (PanelModel) content;
                    ClickAction action = (ClickAction) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    x_2.c(model, action, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 15:
                {
                    q_2 modifier = (q_2) content;
                    ElementModel element = (ElementModel) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    // Cases 15 and 16 both call n2_2 with the modifier first. They differ in
                    // whether extra must be an ElementModel or an ElementSpec, and in the method
                    // called.
                    n2_2.y(modifier, element, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 16:
                {
                    q_2 modifier = (q_2) content;
                    ElementSpec element = (ElementSpec) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    n2_2.d(modifier, element, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 17:
                {
                    ClickAction action = (ClickAction) content;
                    // Cases 1, 15 and 16 take the modifier from content, while 17, 18, 20 and 23
                    // take it from extra, so the payload order given to the constructor must match
                    // the kind.
                    q_2 modifier = (q_2) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.h(action, modifier, comp,
                            b_2.B(changedFlags | 1));
                    return result;
                }
            case 18:
                {
                    n0_2 state = (n0_2) content;
                    q_2 modifier = (q_2) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.F(state, modifier, comp,
                            b_2.B(changedFlags | 1));
                    return result;
                }
            case 19:
                {
                    l2 target = (l2) content;
                    com.stripe.android.paymentsheet.navigation.s screen = (com.stripe.android.paymentsheet.navigation.s) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    com.stripe.android.paymentsheet.repositories.o_2.t(target, screen, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 20:
                {
                    o1_2 state = (o1_2) content;
                    q_2 modifier = (q_2) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    // Cases 18 and 20 call different methods of the same class, with an n0_2 or an
                    // o1_2 state respectively.
                    com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.e0(state, modifier, comp,
                            b_2.B(changedFlags | 1));
                    return result;
                }
            case 21:
                {
                    e_2 event = (e_2) content;
                    ComposableContent contentLambda = (ComposableContent) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    com.stripe.android.paymentsheet.ui.a_2.e(event, contentLambda, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 22:
                {
                    ShopPayActivity activity = (ShopPayActivity) content;
                    WebView view = (WebView) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    int k = ShopPayActivity.k;
                    // The activity is the receiver and the WebView its first argument.
                    activity.e(view, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            case 23:
                {
                    h4_2 element = (h4_2) content;
                    q_2 modifier = (q_2) extra;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).getClass();
                    k_2.T(element, modifier, comp, b_2.B(changedFlags | 1));
                    return result;
                }
            default:
                {
                    ComposableContent contentLambda = (ComposableContent) content;
                    o_2 comp = (o_2) composer;
                    ((Integer) changed).intValue();
                    // The default branch uses content itself as the lambda to render and extra as
                    // its argument. Here the lowest bit is OR-ed onto the value b_2.B returns
                    // rather than onto changedFlags before the call.
                    contentLambda.render(extra, comp, b_2.B(changedFlags) | 1);
                    return result;
                }
        }
    }

    /**
     * kind is the last parameter here, and the l0_2 provider becomes content, so it serves as
     * receiver or first argument depending on the branch kind selects.
     */
    public z1_2(androidx.compose.foundation.lazy.layout.l0_2 provider, int changedFlags, Object extra, int unused, int kind) {
        this.a_3 = kind;
        this.d = provider;
        this.c = changedFlags;
        this.e = extra;
    }

    /**
     * Sets a_3 to 8, so invoke always takes the branch that hands action, state and changedFlags
     * to n2_2.P. No kind argument is accepted.
     */
    public z1_2(OneArgAction action, PageState state, int changedFlags, int unused) {
        this.a_3 = 8;
        this.d = action;
        this.e = state;
        this.c = changedFlags;
    }
}
