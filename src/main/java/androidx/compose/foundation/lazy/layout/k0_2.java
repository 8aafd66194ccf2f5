/*
 * Packs the arguments of a deferred composable call into one object so that it can be invoked
 * later through f. A constructor stores three object arguments, an int and a kind code. When f
 * runs, it reads the kind, casts the stored objects to the types that branch expects and forwards
 * them with the composer and a flags value built from d. The objects travel unchanged from
 * constructor to call, so the kind and the stored types must agree or a cast fails.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.text.o2_2;

import com.stripe.android.paymentsheet.ui.g5_2;
import com.stripe.android.paymentsheet.ui.p4_2;
import com.stripe.android.ui.core.elements.n2_2;

import java.util.List;

import t8.d4_2;
import t8.p5;
import t8.v4_2;

/* Restartable composable call; field a selects which composable is invoked with the stored arguments. */
public final class k0_2 implements ic.e_2 {
    /**
     * Kind code set by the constructor. Values 0 to 23 pick the matching case in f, and any other
     * value falls to the default branch.
     */
    public final int a;
    /**
     * First stored argument. Most branches pass it as the first argument to their target or call a
     * method on it.
     */
    public final Object e;
    /**
     * Second stored argument. Kind 7 keeps its List here.
     */
    public final Object c;
    /**
     * Most branches turn this int into the flags argument by passing d | 1 through B. Kinds 0 and
     * 7 pass it as an ordinary argument, and kind 23 passes it after the flags.
     */
    public final int d;
    /**
     * Third stored argument. Kind 7 keeps its model here.
     */
    public final Object k;

    /**
     * General constructor. Its parameter order is first, second, third, number, kind, and first,
     * second and third land in e, c and k, which is how f reads them back. For example, kind 9
     * built with a state, two callbacks and 0 later calls kc.a_2.v with those three values and B(0
     * | 1), that is B(1).
     */
    public k0_2(Object first, Object second, Object third, int number, int kind) {
        this.a = kind;
        this.e = first;
        this.c = second;
        this.k = third;
        this.d = number;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        int kind = this.a;
        Object third = this.k;
        Object second = this.c;
        vb.a0_2 unit = vb.a0_2.a;
        Object first = this.e;
        switch (kind) {
            case 0:
                l0_2 provider = (l0_2) first;
                // Passes d as a plain argument and uses fixed flags from B(1), matching what the
                // kind-0 constructor stores.
                n_2.d(provider, second, this.d, third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(1));
                return unit;
            case 1:
                m1_2 holder = (m1_2) first;
                // Sets bit 0 of d before calling B, so a stored d of 6 reaches B as 7.
                holder.c(second, (ic.e_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 2:
                o2_2 textOwner = (o2_2) first;
                textOwner.b((Object[]) second, (ic.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 3:
                h0.g_2 menuSource = (h0.g_2) first;
                androidx.compose.foundation.text.contextmenu.internal.o_2.c(menuSource, (androidx.compose.foundation.text.contextmenu.provider.f_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 4:
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) first;
                // Touches the shared lambda holder; the value itself is unused.
                r0.c_2 sharedContent = androidx.compose.foundation.text.contextmenu.internal.l_2.a;
                kc.a_2.O(modifier, (androidx.compose.runtime.w1_2) second, (r0.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 5:
                androidx.compose.foundation.text.selection.j0.a((androidx.compose.foundation.text.selection.n_2) first, (androidx.compose.ui.d_2) second, (r0.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 6:
                androidx.compose.ui.viewinterop.t.c((ic.f_2) first, (androidx.compose.ui.q_2) second, (ic.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 7:
                ic.c_2 callback = (ic.c_2) first;
                // Passes k before c here, because the kind-7 constructor stores the model in k and
                // the list in c. The value d goes between them.
                com.evdedor.watertest.ui.main.MainComponents.ListItem(callback, (com.evdedor.watertest.base.BaseViewModel) third, this.d, (List) second, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(1));
                return unit;
            case 8:
                com.stripe.android.financialconnections.features.common.b_2 commonItem = (com.stripe.android.financialconnections.features.common.b_2) first;
                n2_2.c(commonItem, (p5) second, (v4_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 9:
                o8.f_2 primaryState = (o8.f_2) first;
                kc.a_2.v(primaryState, (ic.a_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 10:
                o8.g_2 secondaryState = (o8.g_2) first;
                kc.a_2.x(secondaryState, (ic.a_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 11:
                d4_2 fieldState = (d4_2) first;
                b5.f_2.m(fieldState, (ic.c_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 12:
                t8.w0_2 elementState = (t8.w0_2) first;
                b5.f_2.e(elementState, (ic.c_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 13:
                com.stripe.android.financialconnections.presentation.e_2 presentationState = (com.stripe.android.financialconnections.presentation.e_2) first;
                a1.c_2.x(presentationState, (com.stripe.android.financialconnections.features.networkinglinkverification.e_2) second, (ic.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 14:
                com.stripe.android.financialconnections.features.success.f_2.e((com.stripe.android.financialconnections.presentation.e_2) first, (com.stripe.android.financialconnections.presentation.e_2) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 15:
                com.stripe.android.financialconnections.features.common.o0_2.x((com.stripe.android.paymentsheet.paymentdatacollection.ach.g0_2) first, (com.stripe.android.paymentsheet.paymentdatacollection.ach.t) second, (ic.a_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 16:
                ic.a_2 clickAction = (ic.a_2) first;
                // This target takes the flags and the composer first and the third value as a
                // String, so its argument order differs from the other branches.
                kc.a_2.c(androidx.compose.runtime.b_2.B(this.d | 1), (androidx.compose.runtime.o_2) composer, clickAction, (ic.a_2) second, (String) third);
                return unit;
            case 17:
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.K((String) first, (String) second, (androidx.compose.ui.q_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 18:
                p4_2.a((String) first, (ic.a_2) second, (androidx.compose.ui.q_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 19:
                g5_2.g((com.stripe.android.paymentsheet.ui.f1) first, (com.stripe.android.paymentsheet.navigation.n_2) second, (androidx.compose.ui.q_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 20:
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.R((ic.a_2) first, (a1.c_2) second, (unnamed.o0_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 21:
                ((r0.c_2) first).g(second, third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d) | 1);
                return unit;
            case 22:
                ((s0.c_2) first).c(second, (ic.e_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
            case 23:
                // The flags are fixed at B(1), and d follows them as an extra trailing argument.
                y.f_2.b((androidx.compose.ui.q_2) first, (y.c_2) second, (ic.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(1), this.d);
                return unit;
            default:
                // Reached for any kind outside 0 to 23, including every negative value.
                y.f_2.a((y.c_2) first, (androidx.compose.ui.q_2) second, (r0.c_2) third, (androidx.compose.runtime.o_2) composer, androidx.compose.runtime.b_2.B(this.d | 1));
                return unit;
        }
    }

    /**
     * Fixes the kind at 4. It keeps modifier, state and content in the e, c and k slots that case
     * 4 of f casts back.
     */
    public k0_2(androidx.compose.ui.q_2 modifier, androidx.compose.runtime.w1_2 state, r0.c_2 content, int flags) {
        this.a = 4;
        // Touches the shared lambda holder; the value itself is unused.
        r0.c_2 sharedContent = androidx.compose.foundation.text.contextmenu.internal.l_2.a;
        this.e = modifier;
        this.c = state;
        this.k = content;
        this.d = flags;
    }

    /**
     * Fixes the kind at 0. The last int is not stored, so only number reaches f.
     */
    public k0_2(l0_2 provider, Object second, int number, Object third, int unused) {
        this.a = 0;
        this.e = provider;
        this.c = second;
        this.d = number;
        this.k = third;
    }

    /**
     * Fixes the kind at 23. The fourth int is dropped and the fifth becomes d.
     */
    public k0_2(androidx.compose.ui.q_2 modifier, y.c_2 second, ic.c_2 callback, int unused, int number) {
        this.a = 23;
        this.e = modifier;
        this.c = second;
        this.k = callback;
        this.d = number;
    }

    /**
     * Fixes the kind at 7, storing the list in c and the model in k. The fifth int is dropped.
     */
    public k0_2(ic.c_2 callback, com.evdedor.watertest.base.BaseViewModel model, int number, List items, int unused) {
        this.a = 7;
        this.e = callback;
        this.k = model;
        this.d = number;
        this.c = items;
    }
}
