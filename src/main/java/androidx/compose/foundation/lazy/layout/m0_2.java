/*
 * Holds four captured values and an integer selector. When invoked with a composer and an Integer,
 * it casts the values back to the types one composable expects and calls that composable. The
 * selector a_3 picks the callee: cases 0 to 19 each name one call, and every other value reaches
 * the default branch, including the 20 fixed by the first constructor. The constructors differ in
 * which of the slots c, d, e and k receive which argument, so the branch an object can run depends
 * on both its selector and the constructor that built it. Every branch returns lang.Unit.a.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.l2;

import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.model.PoolInfo;
import com.stripe.android.paymentsheet.ui.t2;

import java.util.List;

/**
 * Implements the two-argument function interface, so an instance can be passed wherever a function
 * taking a composer and an Integer is expected.
 */
public final class m0_2 implements functions.NameAndPhoneSubmitter {
    /**
     * Branch selector for invoke; it is final, so an instance always calls the same composable.
     */
    public final int a_3;

    /**
     * The four slots are untyped, and each branch of invoke casts them in its own way, so a slot's
     * type is fixed only by the constructor and selector used together; for example, c holds a
     * click action in case 0 but a String in case 17.
     */
    public final Object c;

    public final Object e;

    public final Object k;

    public final Object d;

    /**
     * Fixes a_3 at 20, which no case label matches, so invoke takes the default branch; that
     * branch reads the state from c, the two actions from e and k and the modifier from d, exactly
     * where this constructor puts them.
     */
    public m0_2(com.stripe.android.customersheet.k1_2 state, functions.OneArgAction onFirst, functions.OneArgAction onSecond, androidx.compose.ui.q_2 modifier, int marker) {
        this.a_3 = 20;
        this.c = state;
        this.e = onFirst;
        this.k = onSecond;
        this.d = modifier;
    }

    /**
     * Puts state into d and onClick into c, with the two callbacks in e and k; the chosen variant
     * must name a branch that reads d and c with matching types, as case 5 reads a Throwable from
     * d and a click action from c.
     */
    public m0_2(Object state, functions.ClickAction onClick, lang.Callback first, lang.Callback second, int marker, int variant) {
        this.a_3 = variant;
        this.d = state;
        this.c = onClick;
        this.e = first;
        this.k = second;
    }

    /**
     * Keeps the modifier in d, the slot that cases 0, 12 and 18 read their modifier from, with
     * first in c, second in e and fourth in k.
     */
    public m0_2(Object first, Object second, androidx.compose.ui.q_2 modifier, Object fourth, int marker, int variant) {
        this.a_3 = variant;
        this.c = first;
        this.e = second;
        this.d = modifier;
        this.k = fourth;
    }

    /**
     * Swaps the first two slots relative to the plain constructor: first goes to d and the click
     * action to c, the layout read by cases such as 7, 9, 11, 14 and 16.
     */
    public m0_2(Object first, Object second, functions.ClickAction onClick, Object fourth, int marker, int variant) {
        this.a_3 = variant;
        this.d = first;
        this.e = second;
        this.c = onClick;
        this.k = fourth;
    }

    /**
     * Stores arguments in slot order c, d, e, k, matching branches that read them in that order,
     * such as cases 1 to 4, 13 and 17.
     */
    public m0_2(Object first, Object second, Object third, Object fourth, int marker, int variant) {
        this.a_3 = variant;
        this.c = first;
        this.d = second;
        this.e = third;
        this.k = fourth;
    }

    /**
     * Fixes a_3 at 10 and stores the sheet state in e, the modifier in d, the dismiss action in c
     * and the content in k, which is where case 10 reads them.
     */
    public m0_2(com.stripe.android.uicore.elements.bottomsheet.p_2 sheetState, androidx.compose.ui.q_2 modifier, functions.ClickAction onDismiss, lambdas.ContentLambda content, int marker) {
        this.a_3 = 10;
        this.e = sheetState;
        this.d = modifier;
        this.c = onDismiss;
        this.k = content;
    }

    // Each variant hands its four captured values to one composable function.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of the wrong type in a slot is not caught at construction; it surfaces here as a
        // ClassCastException at the branch's first mismatched cast.
        switch (this.a_3) {
            case 0: {
                functions.ClickAction content = (functions.ClickAction) this.c;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.d;
                z0_2 prefetchState = (z0_2) this.e;
                o0_2 itemProvider = (o0_2) this.k;
                // The first argument must be the composer; the second is cast to Integer and then
                // dropped, so a non-Integer fails with ClassCastException and a null with
                // NullPointerException from getClass.
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                // b_2.B turns a fixed constant into the callee's changed-flags argument; the
                // constant differs by branch (1 here, 3127 in case 1, 55 in case 2), so it stays
                // tied to the call it sits in.
                n_2.a(content, modifier, prefetchState, itemProvider, composer, androidx.compose.runtime.b_2.B(1));
                // Every branch returns this same value, whatever the callee does.
                return lang.Unit.a;
            }
            case 1: {
                functions.ClickAction closePage = (functions.ClickAction) this.c;
                functions.ClickAction loginBlock = (functions.ClickAction) this.d;
                List items = (List) this.e;
                functions.OneArgAction onSendVerifyCodeBlock = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.evdedor.watertest.ui.login.LoginComposables.loginListScreen(closePage, loginBlock, items, onSendVerifyCodeBlock, composer, androidx.compose.runtime.b_2.B(3127));
                return lang.Unit.a;
            }
            case 2: {
                functions.ClickAction closePage = (functions.ClickAction) this.c;
                functions.ClickAction forgotBlock = (functions.ClickAction) this.d;
                functions.ClickAction gotoRegisterBlock = (functions.ClickAction) this.e;
                functions.OneArgAction onSendVerifyCodeBlock = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.evdedor.watertest.ui.login.LoginComposables.loginActionsScreen(closePage, forgotBlock, gotoRegisterBlock, onSendVerifyCodeBlock, composer, androidx.compose.runtime.b_2.B(55));
                return lang.Unit.a;
            }
            case 3: {
                com.evdedor.watertest.base.OrderHost host = (com.evdedor.watertest.base.OrderHost) this.c;
                functions.OneArgAction onApply = (functions.OneArgAction) this.d;
                OrderInfo safeLatestInitOrder = (OrderInfo) this.e;
                OrderInfo safeCurrentInitOrder = (OrderInfo) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                screens.ScreenComposables.orderSection(host, onApply, safeLatestInitOrder, safeCurrentInitOrder, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 4: {
                functions.OneArgAction onSelect = (functions.OneArgAction) this.c;
                PoolInfo poolInfo = (PoolInfo) this.d;
                List poolInfos = (List) this.e;
                functions.NameAndPhoneSubmitter content = (functions.NameAndPhoneSubmitter) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.evdedor.watertest.ui.pool.PoolComposables.poolInfoScreen(onSelect, poolInfo, poolInfos, content, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 5: {
                // Reads the error from d and the click action from c, so it relies on a
                // constructor that places them in those two slots.
                Throwable error = (Throwable) this.d;
                functions.ClickAction errClick = (functions.ClickAction) this.c;
                functions.ClickAction bottomBack = (functions.ClickAction) this.e;
                functions.OneArgAction toInfoBottom = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.financialconnections.features.common.o0_2.d(error, errClick, bottomBack, toInfoBottom, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 6: {
                functions.OneArgAction onTextClick = (functions.OneArgAction) this.d;
                com.stripe.android.financialconnections.ui.t text = (com.stripe.android.financialconnections.ui.t) this.e;
                functions.ClickAction errClick = (functions.ClickAction) this.c;
                String desc = (String) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                screens.ScreenComposables.textSection(onTextClick, text, errClick, desc, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 7: {
                com.stripe.android.financialconnections.features.consent.j consentState = (com.stripe.android.financialconnections.features.consent.j) this.d;
                functions.ClickAction onContinue = (functions.ClickAction) this.c;
                functions.OneArgAction onClickableTextClick = (functions.OneArgAction) this.e;
                functions.OneArgAction onEvent = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                panes.PaneComposables.consentPane(consentState, onContinue, onClickableTextClick, onEvent, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 8: {
                // Matches the dedicated constructor at the end of the class, which fixes a_3 at 8
                // and fills these exact slots.
                com.stripe.android.financialconnections.presentation.e_2 presentationState = (com.stripe.android.financialconnections.presentation.e_2) this.d;
                states.PaneState paneState = (states.PaneState) this.e;
                functions.OneArgAction onToggleShowPartnerDetails = (functions.OneArgAction) this.k;
                functions.ClickAction onDisconnected = (functions.ClickAction) this.c;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                panes.PaneComposables.presentationPane(presentationState, paneState, onToggleShowPartnerDetails, onDisconnected, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 9: {
                com.stripe.android.financialconnections.features.streamlinedconsent.e_2 consentState = (com.stripe.android.financialconnections.features.streamlinedconsent.e_2) this.d;
                functions.ClickAction onContinue = (functions.ClickAction) this.c;
                functions.OneArgAction onClickableTextClick = (functions.OneArgAction) this.e;
                functions.OneArgAction onEvent = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                panes.PaneComposables.streamlinedConsentPane(consentState, onContinue, onClickableTextClick, onEvent, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 10: {
                // Reads the four slots exactly as the bottom-sheet constructor stored them.
                com.stripe.android.uicore.elements.bottomsheet.p_2 sheetState = (com.stripe.android.uicore.elements.bottomsheet.p_2) this.e;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.d;
                functions.ClickAction onDismiss = (functions.ClickAction) this.c;
                lambdas.ContentLambda content = (lambdas.ContentLambda) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                sheets.SheetComposables.bottomSheet(sheetState, modifier, onDismiss, content, composer, androidx.compose.runtime.b_2.B(3081));
                return lang.Unit.a;
            }
            case 11: {
                entries.FormEntry entry = (entries.FormEntry) this.d;
                functions.ClickAction back = (functions.ClickAction) this.c;
                functions.ClickAction onConfirm = (functions.ClickAction) this.e;
                functions.OneArgAction continueBlock = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                forms.FormComposables.entryForm(entry, back, onConfirm, continueBlock, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 12: {
                // Takes the navigation controller from c, the route from e and the modifier from
                // d, the layout produced by the constructor that takes a modifier in third
                // position.
                androidx.navigation.x0_2 navController = (androidx.navigation.x0_2) this.c;
                String route = (String) this.e;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.d;
                functions.OneArgAction onBack = (functions.OneArgAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.link.ui.h0_2.a(navController, route, modifier, onBack, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 13: {
                com.stripe.android.uicore.image.y_2 imageLoader = (com.stripe.android.uicore.image.y_2) this.c;
                String first = (String) this.d;
                String second = (String) this.e;
                String third = (String) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.link.ui.oauth.f_2.j(imageLoader, first, second, third, composer, androidx.compose.runtime.b_2.B(9));
                return lang.Unit.a;
            }
            case 14: {
                com.stripe.android.link.ui.paymentmenthod.c_2 paymentMethodState = (com.stripe.android.link.ui.paymentmenthod.c_2) this.d;
                functions.OneArgAction onFormFieldValuesCompleted = (functions.OneArgAction) this.e;
                functions.ClickAction onPayClicked = (functions.ClickAction) this.c;
                functions.ClickAction onDismissClicked = (functions.ClickAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.financialconnections.features.common.o0_2.p(paymentMethodState, onFormFieldValuesCompleted, onPayClicked, onDismissClicked, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 15: {
                com.stripe.android.paymentsheet.ui.s0_2 sheetState = (com.stripe.android.paymentsheet.ui.s0_2) this.d;
                com.stripe.android.link.ui.updatecard.b_2 updateCardState = (com.stripe.android.link.ui.updatecard.b_2) this.e;
                functions.ClickAction onUpdate = (functions.ClickAction) this.c;
                functions.ClickAction onCancel = (functions.ClickAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                sheets.SheetComposables.updateCardSheet(sheetState, updateCardState, onUpdate, onCancel, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 16: {
                com.stripe.android.link.ui.wallet.t0_2 walletState = (com.stripe.android.link.ui.wallet.t0_2) this.d;
                functions.ClickAction onDone = (functions.ClickAction) this.c;
                functions.ClickAction onNewPaymentMethod = (functions.ClickAction) this.e;
                functions.ClickAction onWebLink = (functions.ClickAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                views.WalletComposables.walletView(walletState, onDone, onNewPaymentMethod, onWebLink, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 17: {
                // The four strings come straight from c, d, e and k, in that order.
                String first = (String) this.c;
                String second = (String) this.d;
                String banAccount = (String) this.e;
                String routingNumber = (String) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.J(first, second, banAccount, routingNumber, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            case 18: {
                com.stripe.android.paymentsheet.viewmodels.d_2 viewModel = (com.stripe.android.paymentsheet.viewmodels.d_2) this.c;
                t2 uiState = (t2) this.e;
                // The modifier comes from d again, while the view model comes from c and the UI
                // state from e.
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.d;
                l2 padding = (l2) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.paymentsheet.repositories.o_2.n(viewModel, uiState, modifier, padding, composer, androidx.compose.runtime.b_2.B(49));
                return lang.Unit.a;
            }
            case 19: {
                com.stripe.android.paymentsheet.n_2 cvcState = (com.stripe.android.paymentsheet.n_2) this.d;
                String onCvcUpdated = (String) this.e;
                functions.ClickAction isTestMode = (functions.ClickAction) this.c;
                functions.ClickAction collectCvc = (functions.ClickAction) this.k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.x_2.s(cvcState, onCvcUpdated, isTestMode, collectCvc, composer, androidx.compose.runtime.b_2.B(1));
                return lang.Unit.a;
            }
            // Reached for a_3 of 20 from the first constructor and for any value outside 0 to 19.
            default: {
                com.stripe.android.customersheet.k1_2 screenState = (com.stripe.android.customersheet.k1_2) this.c;
                functions.OneArgAction eventReporter = (functions.OneArgAction) this.e;
                functions.OneArgAction onBackPressed = (functions.OneArgAction) this.k;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.d;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.t(screenState, eventReporter, onBackPressed, modifier, composer, androidx.compose.runtime.b_2.B(9));
                return lang.Unit.a;
            }
        }
    }

    /**
     * Fixes a_3 at 8 and stores values where case 8 reads them: the presentation state in d, the
     * pane state in e, the event action in k and the click action in c.
     */
    public m0_2(com.stripe.android.financialconnections.presentation.e_2 presentationState, states.PaneState paneState, functions.OneArgAction onEvent, functions.ClickAction onClick, int marker) {
        this.a_3 = 8;
        this.d = presentationState;
        this.e = paneState;
        this.k = onEvent;
        this.c = onClick;
    }
}
