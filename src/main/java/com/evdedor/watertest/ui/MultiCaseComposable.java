/*
 * Packs the arguments of one of twelve composable calls into four Object slots, a boolean and an
 * int. On invoke it casts the slots back and makes that call with the supplied composer. Each
 * specialised constructor fixes caseIndex and puts its arguments in the slots its branch reads
 * back, so constructor and branch must agree on slot order. The general constructor accepts any
 * index, and a mismatch between index and slot contents can make the casts throw
 * ClassCastException. Cases 0, 4, 8, 9 and 10 have no dedicated constructor and can only be built
 * through the general one. Every branch ends by returning Unit.INSTANCE.
 */
package com.evdedor.watertest.ui;

import com.stripe.android.paymentsheet.l1_2;
import com.stripe.android.paymentsheet.s1_2;
import com.stripe.android.ui.core.elements.b1_2;
import com.stripe.android.ui.core.elements.q0_2;
import com.stripe.android.ui.core.elements.x0_2;
import com.stripe.android.uicore.elements.a3_2;
import com.stripe.android.uicore.elements.k1_2;

import common.Unit;
import content.ContentState;
import functions.ClickAction;
import functions.NameAndPhoneSubmitter;
import functions.OneArgAction;
import model.SectionModel;

import java.util.List;
import java.util.Set;

// Holds up to four values of varying types; caseIndex selects the composable they are passed to.
public final class MultiCaseComposable implements NameAndPhoneSubmitter {
    /**
     * 0 to 10 select a labelled branch. Every other value, including the 11 set by the Set/List
     * constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The type held in each slot depends entirely on caseIndex. For example, arg1 holds a modifier
     * in case 2 but a OneArgAction in case 1.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Forwarded in every branch, but its position in the argument list differs per target.
     */
    public final boolean flag;
    public final Object arg3;
    /**
     * In all branches but case 6, bit 0 is set and the result goes through b_2.B as the changed
     * mask. In case 6 it is passed as a plain first argument instead.
     */
    public final int intArg;

    /**
     * General constructor in which the caller chooses caseIndex and fills the slots directly.
     * intArg comes first and caseIndex second, which is unlike the field order.
     */
    public MultiCaseComposable(int intArg, int caseIndex, Object arg0, Object arg1, Object arg2, Object arg3, boolean flag) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Example: the Throwable constructor sets caseIndex 1. invoke then casts arg0 to
        // Throwable, arg1 to OneArgAction, and arg2 and arg3 to ClickAction, and calls
        // ContentState.ErrorContent.
        switch (this.caseIndex) {
            case 0: {
                String firstText = (String) this.arg0;
                String secondText = (String) this.arg1;
                ClickAction firstAction = (ClickAction) this.arg2;
                ClickAction secondAction = (ClickAction) this.arg3;
                // Each branch casts the composer itself and checks that the second argument is an
                // Integer. Some branches use intValue() and others getClass(); both throw on null
                // or a non-Integer.
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                ScreenComposables.DoneDialog(this.flag, firstText, secondText, firstAction, secondAction, composer, changed);
                break;
            }
            case 1: {
                // The OneArgAction lives in arg1 and the two ClickActions in arg2 and arg3, which
                // is where the Throwable constructor stores them.
                Throwable error = (Throwable) this.arg0;
                ClickAction firstAction = (ClickAction) this.arg2;
                ClickAction secondAction = (ClickAction) this.arg3;
                OneArgAction valueAction = (OneArgAction) this.arg1;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                ContentState.ErrorContent(error, this.flag, firstAction, secondAction, valueAction, composer, changed);
                break;
            }
            case 2: {
                ContentState state = (ContentState) this.arg0;
                ClickAction action = (ClickAction) this.arg2;
                // The modifier sits in arg1 here, not arg3, matching the ContentState constructor.
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg1;
                s1_2 sheetArg = (s1_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                com.stripe.android.link.ui.r_2.a(state, this.flag, action, modifier, sheetArg, composer, changed);
                break;
            }
            case 3: {
                String firstText = (String) this.arg0;
                String secondText = (String) this.arg1;
                // The action sits in arg2 and the c_2 value in arg3, as the c_2 constructor stores
                // them.
                com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2 achArg = (com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2) this.arg3;
                ClickAction action = (ClickAction) this.arg2;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                payments.PaymentSections.AchTextSection(firstText, this.flag, secondText, achArg, action, composer, changed);
                break;
            }
            case 4: {
                // No dedicated constructor fills this layout. The general constructor must supply
                // a b_2, a k1_2, an a3_2 and a modifier in slots 0 to 3.
                com.stripe.android.uicore.elements.b_2 elementArg = (com.stripe.android.uicore.elements.b_2) this.arg0;
                k1_2 fieldArg = (k1_2) this.arg1;
                a3_2 elementStateArg = (a3_2) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                payments.PaymentSections.ElementSection(this.flag, elementArg, fieldArg, elementStateArg, modifier, composer, changed);
                break;
            }
            case 5: {
                // Slot order here (section, t, action, modifier) matches the SectionModel
                // constructor.
                SectionModel sectionModel = (SectionModel) this.arg0;
                com.stripe.android.paymentsheet.paymentdatacollection.ach.t achArg = (com.stripe.android.paymentsheet.paymentdatacollection.ach.t) this.arg1;
                ClickAction action = (ClickAction) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                payments.PaymentSections.AchSection(sectionModel, achArg, action, modifier, this.flag, composer, changed);
                break;
            }
            case 6: {
                String text = (String) this.arg0;
                com.stripe.android.uicore.image.y_2 imageArg = (com.stripe.android.uicore.image.y_2) this.arg1;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg2;
                androidx.compose.ui.h_2 layoutArg = (androidx.compose.ui.h_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                // The stored int is not folded into the mask in this branch. The constant 221697
                // is used every time, and intArg goes through as an ordinary argument.
                int changed = androidx.compose.runtime.b_2.B(221697);
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.m(this.intArg, text, imageArg, this.flag, modifier, layoutArg, composer, changed);
                break;
            }
            case 7: {
                String firstText = (String) this.arg0;
                String secondText = (String) this.arg1;
                String thirdText = (String) this.arg2;
                l1_2 paymentArg = (l1_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                com.stripe.android.paymentsheet.ui.a_2.s(firstText, secondText, this.flag, thirdText, paymentArg, composer, changed);
                break;
            }
            case 8: {
                // Cases 8, 9 and 10 share one slot layout: a spec, a Set, a k1_2 and a modifier.
                // They differ only in the spec type and the target function.
                x0_2 specArg = (x0_2) this.arg0;
                Set keys = (Set) this.arg1;
                k1_2 fieldArg = (k1_2) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.K(this.flag, specArg, keys, fieldArg, modifier, composer, changed);
                break;
            }
            case 9: {
                b1_2 specArg = (b1_2) this.arg0;
                Set keys = (Set) this.arg1;
                k1_2 fieldArg = (k1_2) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.M(this.flag, specArg, keys, fieldArg, modifier, composer, changed);
                break;
            }
            case 10: {
                q0_2 specArg = (q0_2) this.arg0;
                Set keys = (Set) this.arg1;
                k1_2 fieldArg = (k1_2) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.X(this.flag, specArg, keys, fieldArg, modifier, composer, changed);
                break;
            }
            default: {
                // The Set is read from arg0 and the List from arg1, so a caller using the general
                // constructor must fill them in that order.
                Set keys = (Set) this.arg0;
                List items = (List) this.arg1;
                k1_2 fieldArg = (k1_2) this.arg2;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.arg3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = androidx.compose.runtime.b_2.B(this.intArg | 1);
                utils.MapUtils.ItemsSection(keys, this.flag, items, fieldArg, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes case 3. The two texts go into arg0 and arg1, the action into arg2, and the c_2 value
     * into arg3.
     */
    public MultiCaseComposable(int intArg, com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2 achArg, ClickAction action, String firstText, String secondText, boolean flag) {
        this.caseIndex = 3;
        this.arg0 = firstText;
        this.flag = flag;
        this.arg1 = secondText;
        this.arg3 = achArg;
        this.arg2 = action;
        this.intArg = intArg;
    }

    /**
     * Fixes case 6. The text, image value, modifier and layout value fill arg0 to arg3 in that
     * order, and intArg is forwarded positionally rather than as a mask.
     */
    public MultiCaseComposable(int intArg, String text, com.stripe.android.uicore.image.y_2 imageArg, boolean flag, androidx.compose.ui.q_2 modifier, androidx.compose.ui.h_2 layoutArg, int changed) {
        this.caseIndex = 6;
        this.intArg = intArg;
        this.arg0 = text;
        this.arg1 = imageArg;
        this.flag = flag;
        this.arg2 = modifier;
        this.arg3 = layoutArg;
    }

    /**
     * Fixes case 2. The action goes into arg2 and the s1_2 value into arg3.
     */
    public MultiCaseComposable(ContentState state, boolean flag, ClickAction action, androidx.compose.ui.q_2 modifier, s1_2 sheetArg, int intArg) {
        this.caseIndex = 2;
        this.arg0 = state;
        this.flag = flag;
        this.arg2 = action;
        this.arg1 = modifier;
        this.arg3 = sheetArg;
        this.intArg = intArg;
    }

    /**
     * Fixes case 7. The three strings fill arg0 to arg2 and the l1_2 value fills arg3.
     */
    public MultiCaseComposable(String firstText, String secondText, boolean flag, String thirdText, l1_2 paymentArg, int intArg) {
        this.caseIndex = 7;
        this.arg0 = firstText;
        this.arg1 = secondText;
        this.flag = flag;
        this.arg2 = thirdText;
        this.arg3 = paymentArg;
        this.intArg = intArg;
    }

    /**
     * Fixes case 1. The two ClickActions go into arg2 and arg3, and the OneArgAction goes into
     * arg1.
     */
    public MultiCaseComposable(Throwable error, boolean flag, ClickAction firstAction, ClickAction secondAction, OneArgAction valueAction, int intArg) {
        this.caseIndex = 1;
        this.arg0 = error;
        this.flag = flag;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.arg1 = valueAction;
        this.intArg = intArg;
    }

    /**
     * Sets caseIndex 11, which has no case label, so this constructor relies on the default
     * branch.
     */
    public MultiCaseComposable(Set keys, boolean flag, List items, k1_2 fieldArg, androidx.compose.ui.q_2 modifier, int intArg) {
        this.caseIndex = 11;
        this.arg0 = keys;
        this.flag = flag;
        this.arg1 = items;
        this.arg2 = fieldArg;
        this.arg3 = modifier;
        this.intArg = intArg;
    }

    /**
     * Fixes case 5. The slot order is section, t value, action, modifier.
     */
    public MultiCaseComposable(SectionModel sectionModel, com.stripe.android.paymentsheet.paymentdatacollection.ach.t achArg, ClickAction action, androidx.compose.ui.q_2 modifier, boolean flag, int intArg) {
        this.caseIndex = 5;
        this.arg0 = sectionModel;
        this.arg1 = achArg;
        this.arg2 = action;
        this.arg3 = modifier;
        this.flag = flag;
        this.intArg = intArg;
    }
}
