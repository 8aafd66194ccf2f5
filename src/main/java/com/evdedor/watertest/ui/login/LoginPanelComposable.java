/*
 * Holds the arguments for one of three panel composables in loosely typed fields and replays them
 * when invoked with a composer. Each constructor fixes the kind and decides which argument lands
 * in which field. invoke then casts each field back according to that kind. For example, pool
 * holds a PoolInfo for kind 0, a click action for kind 1 and a nested composable callback for kind
 * 2.
 */
package com.evdedor.watertest.ui.login;

import com.evdedor.watertest.data.model.PoolInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import ic.ClickAction;
import ic.NameAndPhoneSubmitter;
import ic.OneArgAction;

import java.util.List;

import vb.Unit;

public final class LoginPanelComposable implements NameAndPhoneSubmitter {
    /**
     * Set only by constructors: 0 by the list constructor, 1 by the account-picker constructor, 2
     * by the list-state constructor.
     */
    public final int kind;
    public final OneArgAction action;
    public final Object pool;
    public final ClickAction action1;
    public final ClickAction action2;
    /**
     * These Object fields change meaning by kind; text, for instance, is a String only for kind 2
     * and a one-argument callback for kinds 0 and 1.
     */
    public final Object items;
    public final Object other;
    public final Object third;
    public final Object text;

    public LoginPanelComposable(androidx.compose.foundation.lazy.e0_2 listState, com.stripe.android.financialconnections.presentation.e_2 firstState,
            com.stripe.android.financialconnections.presentation.e_2 secondState, String text, OneArgAction action, NameAndPhoneSubmitter content,
            ClickAction action1, ClickAction action2, int flags) {
        // Kind 2 reaches invoke's default branch, which casts every field back to the types
        // accepted here.
        this.kind = 2;
        this.items = listState;
        this.other = firstState;
        this.third = secondState;
        this.text = text;
        this.action = action;
        this.pool = content;
        this.action1 = action1;
        this.action2 = action2;
    }

    @Override
    public final Object invoke(Object composer10, Object h10) {
        int kind = this.kind;
        Composer composer = (Composer) composer10;
        ((Integer) h10).intValue();
        switch (kind) {
            case 0:
                // Kind 0 passes b_2.B(196609); the call order differs from the field order, with
                // third (onSelect) in sixth place, pool seventh and text (onPoolChange) last.
                LoginComposablesKt.PhoneNumberInputForm((List) this.items, (List) this.other, this.action1, this.action2, this.action, (OneArgAction) this.third, (PoolInfo) this.pool, (OneArgAction) this.text, composer, b_2.B(196609));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 reads other and pool back as the two extra click handlers stored by the
                // account-picker constructor, and passes b_2.B(9).
                android.support.v4.media.session.a_2.a((com.stripe.android.financialconnections.features.accountpicker.o_2) this.items, this.action, (OneArgAction) this.third, this.action1, this.action2, (ClickAction) this.other, (ClickAction) this.pool, (OneArgAction) this.text, composer, b_2.B(9));
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.a_2.i((androidx.compose.foundation.lazy.e0_2) this.items, (com.stripe.android.financialconnections.presentation.e_2) this.other, (com.stripe.android.financialconnections.presentation.e_2) this.third, (String) this.text, this.action, (NameAndPhoneSubmitter) this.pool, this.action1, this.action2, composer, b_2.B(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1; onFirstClick goes to other and onSecondClick to pool, matching the casts in
     * invoke's kind-1 branch.
     */
    public LoginPanelComposable(com.stripe.android.financialconnections.features.accountpicker.o_2 state, OneArgAction action, OneArgAction onSelect,
            ClickAction action1, ClickAction action2, ClickAction onFirstClick, ClickAction onSecondClick, OneArgAction onResult, int flags) {
        this.kind = 1;
        this.items = state;
        this.action = action;
        this.third = onSelect;
        this.action1 = action1;
        this.action2 = action2;
        this.other = onFirstClick;
        this.pool = onSecondClick;
        this.text = onResult;
    }

    /**
     * Sets kind 0; onPoolChange is stored in text, so text is a callback here, not a String.
     */
    public LoginPanelComposable(List items, List other, ClickAction action1, ClickAction action2, OneArgAction action, OneArgAction onSelect,
            PoolInfo pool, OneArgAction onPoolChange, int flags) {
        this.kind = 0;
        this.items = items;
        this.other = other;
        this.action1 = action1;
        this.action2 = action2;
        this.action = action;
        this.third = onSelect;
        this.pool = pool;
        this.text = onPoolChange;
    }
}
