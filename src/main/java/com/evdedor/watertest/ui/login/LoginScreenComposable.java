/*
 * Packs the arguments of one of eight composables into five Object fields plus a kind, then
 * forwards them with the composer when invoked. Constructors differ in which parameter lands in
 * which field, so one field serves several roles: second is a change callback for the phone entry
 * screen, a ViewState for kind 4 and a modifier for kind 7. Kinds 6 and 7 are fixed by their own
 * constructors. The three generic constructors take the kind from the caller, whose arguments must
 * match that branch's casts or invoke throws ClassCastException.
 */
package com.evdedor.watertest.ui.login;

import com.evdedor.watertest.data.model.PoolInfo;
import com.evdedor.watertest.ui.pool.PoolScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.q_2;

import ic.ClickAction;
import ic.NameAndPhoneSubmitter;
import ic.OneArgAction;

import java.util.List;

import kotlinx.coroutines.flow.m1_2;

import n9.ViewState;

import unnamed.BacsContent;

import vb.Unit;

import wb.MapUtils;

public final class LoginScreenComposable implements NameAndPhoneSubmitter {
    /**
     * Read once per invoke to choose the composable; any value from 7 upward, or below 0, reaches
     * the flow branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 6; modifier goes to third and onChange to second, matching the casts in the
     * kind-6 branch.
     */
    public LoginScreenComposable(BacsContent content, q_2 modifier, ClickAction onConfirm, ClickAction onCancel, OneArgAction onChange, int flags) {
        this.kind = 6;
        this.first = content;
        this.third = modifier;
        this.fourth = onConfirm;
        this.fifth = onCancel;
        this.second = onChange;
    }

    @Override
    public final Object invoke(Object v, Object ptr) {
        Composer composer = (Composer) v;
        ((Integer) ptr).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 passes b_2.B(27697); kind 4 passes b_2.B(7) and every other branch
                // b_2.B(1).
                LoginComposablesKt.PhoneEntryScreen((String) this.first, (ClickAction) this.fourth, (OneArgAction) this.second, (ClickAction) this.fifth, (ClickAction) this.third, composer, b_2.B(27697));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 reads fourth as PoolInfo and fifth and third as lists, so it must be
                // built through the String constructor with those types in those slots.
                PoolScreenKt.PoolInfoForm((String) this.first, (PoolInfo) this.fourth, (OneArgAction) this.second, (List) this.fifth, (List) this.third, composer, b_2.B(1));
                return Unit.INSTANCE;
            case 2:
                a.ScreenComposables.NetworkingLinkSignupContent((com.stripe.android.financialconnections.features.networkinglinksignup.t) this.first, (OneArgAction) this.second, (OneArgAction) this.third, (ClickAction) this.fourth, (ClickAction) this.fifth, composer, b_2.B(1));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 reads third as a modifier, so it pairs with the constructor whose last
                // Object parameter goes to third.
                b5.SharedComposables.NoticeContent((com.stripe.android.financialconnections.features.notice.j) this.first, (OneArgAction) this.second, (ClickAction) this.fourth, (ClickAction) this.fifth, (q_2) this.third, composer, b_2.B(1));
                return Unit.INSTANCE;
            case 4:
                // Kind 4 uses the same constructor as kind 3 but reads first as a modifier, second
                // as a ViewState and third as a click action.
                z4.ESuspendCallA.StateContent((q_2) this.first, (ViewState) this.second, (ClickAction) this.fourth, (ClickAction) this.fifth, (ClickAction) this.third, composer, b_2.B(7));
                return Unit.INSTANCE;
            case 5:
                a.ScreenComposables.WalletContent((com.stripe.android.link.ui.wallet.t0_2) this.first, (OneArgAction) this.second, (OneArgAction) this.third, (ClickAction) this.fourth, (ClickAction) this.fifth, composer, b_2.B(1));
                return Unit.INSTANCE;
            case 6:
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.S((BacsContent) this.first, (q_2) this.third, (ClickAction) this.fourth, (ClickAction) this.fifth, (OneArgAction) this.second, composer, b_2.B(1));
                return Unit.INSTANCE;
            default:
                // Reached by the flow constructor's kind 7; second carries the modifier here, not
                // a callback.
                MapUtils.FlowStateContent((m1_2) this.first, (m1_2) this.fourth, (m1_2) this.fifth, (m1_2) this.third, (q_2) this.second, composer, b_2.B(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Layout for kinds 2 and 5: two change callbacks in second and third, confirm and cancel in
     * fourth and fifth.
     */
    public LoginScreenComposable(Object state, OneArgAction onFirstChange, OneArgAction onSecondChange, ClickAction onConfirm, ClickAction onCancel, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = onFirstChange;
        this.third = onSecondChange;
        this.fourth = onConfirm;
        this.fifth = onCancel;
    }

    /**
     * Layout for kinds 3 and 4, where second holds the callback or view state and third holds a
     * modifier (kind 3) or a click action (kind 4).
     */
    public LoginScreenComposable(Object state, Object second, ClickAction onConfirm, ClickAction onCancel, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = second;
        this.fourth = onConfirm;
        this.fifth = onCancel;
        this.third = third;
    }

    /**
     * Layout for kinds 0 and 1, whose first argument is a String; fourth, fifth and third take
     * click actions for kind 0 and pool data and lists for kind 1.
     */
    public LoginScreenComposable(String text, Object fourth, OneArgAction onChange, Object fifth, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = text;
        this.fourth = fourth;
        this.second = onChange;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Fixes kind 7 and stores the flows out of field order (second in fourth, third in fifth,
     * fourth in third), so the default branch reading first, fourth, fifth, third passes them back
     * in their original order.
     */
    public LoginScreenComposable(m1_2 firstFlow, m1_2 secondFlow, m1_2 thirdFlow, m1_2 fourthFlow, q_2 modifier, int flags) {
        this.kind = 7;
        this.first = firstFlow;
        this.fourth = secondFlow;
        this.fifth = thirdFlow;
        this.third = fourthFlow;
        this.second = modifier;
    }
}
