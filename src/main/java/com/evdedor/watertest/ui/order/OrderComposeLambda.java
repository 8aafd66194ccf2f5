/*
 * One class serves five composable call sites. Each constructor fixes kind and spreads its
 * arguments over primary, secondary, tertiary and the two flags; submit casts them back and
 * forwards them, with the composer, to the function that matches kind. The slot order differs per
 * constructor, so a field's type depends on kind, and reading a slot under the wrong kind fails
 * its cast. Every constructor discards its changed argument.
 */
package com.evdedor.watertest.ui.order;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.focus.w_2;
import androidx.compose.ui.q_2;
import callbacks.ClickAction;
import callbacks.NameAndPhoneSubmitter;
import callbacks.OneArgAction;
import cartui.CartScreen;
import com.evdedor.watertest.base.PageState;
import com.stripe.android.paymentsheet.ui.d4_2;
import com.stripe.android.paymentsheet.ui.z3_2;
import com.stripe.android.ui.core.elements.n2_2;
import com.stripe.android.uicore.elements.u3_2;
import common.Unit;
import items.ItemData;

public final class OrderComposeLambda implements NameAndPhoneSubmitter {
    public final Object primary;
    public final Object secondary;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object tertiary;
    public final int kind;

    /**
     * Kind 2: modifier goes to tertiary, text to secondary and clickAction to primary.
     */
    public OrderComposeLambda(q_2 modifier, boolean firstFlag, boolean secondFlag, String text, ClickAction clickAction, int changed) {
        this.kind = 2;
        this.tertiary = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondary = text;
        this.primary = clickAction;
    }

    /**
     * Kind 0, the cart content: oneArgAction goes to tertiary, pageState to primary and text to
     * secondary.
     */
    public OrderComposeLambda(OneArgAction oneArgAction, PageState pageState, String text, boolean firstFlag, boolean secondFlag, int changed) {
        this.kind = 0;
        this.tertiary = oneArgAction;
        this.primary = pageState;
        this.secondary = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Kind 4, which submit handles in its default branch: text goes to secondary, d4State to
     * tertiary and clickAction to primary.
     */
    public OrderComposeLambda(String text, d4_2 d4State, boolean firstFlag, boolean secondFlag, ClickAction clickAction, int changed) {
        this.kind = 4;
        this.secondary = text;
        this.tertiary = d4State;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.primary = clickAction;
    }

    /**
     * Kind 1: modifier goes to primary, itemData to secondary and oneArgAction to tertiary.
     */
    public OrderComposeLambda(q_2 modifier, ItemData itemData, boolean firstFlag, boolean secondFlag, OneArgAction oneArgAction, int changed) {
        this.kind = 1;
        this.primary = modifier;
        this.secondary = itemData;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.tertiary = oneArgAction;
    }

    /**
     * Kind 3: u3State goes to tertiary, signupState to primary and focusState to secondary.
     */
    public OrderComposeLambda(boolean firstFlag, boolean secondFlag, u3_2 u3State, com.stripe.android.link.ui.signup.f_2 signupState, w_2 focusState, int changed) {
        this.kind = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.tertiary = u3State;
        this.primary = signupState;
        this.secondary = focusState;
    }

    @Override
    public final Object submit(Object composerArg, Object changedArg) {
        // Every branch unboxes the received changed value and ignores it. Each passes a fixed
        // constant through b_2.B instead: 1 for kinds 0, 2 and 4, 24577 for kind 3 and 7 for kind
        // 1.
        switch (this.kind) {
            case 0: {
                ((Integer)changedArg).intValue();
                CartScreen.CartContent((OneArgAction)this.tertiary, (PageState)this.primary, (String)this.secondary, this.firstFlag, this.secondFlag, (o_2)composerArg, b_2.B(1));
                break;
            }
            // Kind 4 and any kind not listed end here, so for them the fields must hold a String,
            // a d4_2 and a ClickAction.
            default: {
                ((Integer)changedArg).intValue();
                z3_2.b((String)this.secondary, (d4_2)this.tertiary, this.firstFlag, this.secondFlag, (ClickAction)this.primary, (o_2)composerArg, b_2.B(1));
                break;
            }
            case 3: {
                ((Integer)changedArg).intValue();
                n2_2.j(this.firstFlag, this.secondFlag, (u3_2)this.tertiary, (com.stripe.android.link.ui.signup.f_2)this.primary, (w_2)this.secondary, (o_2)composerArg, b_2.B(24577));
                break;
            }
            case 2: {
                ((Integer)changedArg).intValue();
                com.stripe.android.financialconnections.features.success.f_2.f((q_2)this.tertiary, this.firstFlag, this.secondFlag, (String)this.secondary, (ClickAction)this.primary, (o_2)composerArg, b_2.B(1));
                break;
            }
            case 1: {
                ((Integer)changedArg).intValue();
                android.support.v4.media.session.a_2.l((q_2)this.primary, (ItemData)this.secondary, this.firstFlag, this.secondFlag, (OneArgAction)this.tertiary, (o_2)composerArg, b_2.B(7));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
