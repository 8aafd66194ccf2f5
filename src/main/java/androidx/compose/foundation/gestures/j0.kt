/*
 * Packs many small two-argument callbacks into one class: the constructor stores three captured
 * objects and a case number, and invoke casts those objects and its two arguments to the types the
 * chosen case expects before passing them on. Case 0 adds a node's movement to a stored offset and
 * records a pointer change. Case 1 applies only the not-yet-consumed part of a value to a scroll
 * step, as used by j2_2. Case 8 loops over a list of strings held in localPools. The remaining
 * cases each forward to one call with a fixed number passed to b_2.B. Each case returns
 * UnitValue.INSTANCE.
 */
package androidx.compose.foundation.gestures

import boxlayout.BoxPolicies
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.ui.login.CustomerNameForm
import com.evdedor.watertest.ui.login.LetterIndex
import com.evdedor.watertest.ui.login.PoolInfoScreen
import com.evdedor.watertest.ui.pool.CardType
import com.evdedor.watertest.ui.pool.PoolsListContent
import com.evdedor.watertest.ui.pool.ScanScreens
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import common.ValueHolder
import content.ContentBlock
import forms.FormScreens
import functions.ClickAction
import functions.NameAndPhoneSubmitter
import functions.OneArgAction
import graphics.IconSource
import lang.UnitValue
import panels.Panels
import payments.PaymentDetails
import screens.ScreenContent
import shapes.CornerShapes
import shared.SharedUi
import theme.AppColors
import app.ui.theme.TypographyStyles
import tracking.PointerTracker
import uistate.ScreenState
import unnamed.ParcelAndBuilderUtils
import warmup.WarmupScreens

/**
 * Two-argument lambda whose body is selected by [a_3]; [c], [d] and [e] hold the captured values.
 */
public class j0(
    @JvmField public val c: Any?,
    @JvmField public val d: Any?,
    @JvmField public val e: Any?,
    @JvmField public val a_3: Int,
) : NameAndPhoneSubmitter {

    // The fourth argument is ignored; the fifth selects the case.
    public constructor(c: Any?, d: Any?, e: Any?, ignoredKind: Int, a_3: Int) : this(c, d, e, a_3)

    /**
     * If the stored objects or the arguments do not match the casts a case makes, it fails with a
     * ClassCastException before anything is called. Values of a_3 above 28, and negative ones, go
     * to the else branch instead of failing.
     */
    public override fun invoke(participant: Any?, status: Any?): Any? {
        when (a_3) {
            0 -> {
                val pressedIndicationNode = c as q0_2
                val old = d as kotlin.jvm.internal.u_2
                val size = e as PointerTracker
                val activeHoverExit = participant as androidx.compose.ui.input.pointer.v_2
                val pressedInteraction = status as ValueHolder
                // Reads the current position from i.w(pressedIndicationNode), passing 0L to p, and
                // compares it with the position that the previous call left in old.
                val position = androidx.compose.ui.node.i.w(pressedIndicationNode).p(0L)
                // F changes only on real movement, and the difference is added so that F keeps the
                // total displacement. For example, if old holds p1 and position is p2, F becomes F
                // + (p2 − p1), and an unchanged position adds nothing.
                if (!ValueHolder.isEqual(position, old.element)) {
                    val distance = ValueHolder.minus(position, old.element)
                    pressedIndicationNode.F = ValueHolder.plus(
                                pressedIndicationNode.F,
                                distance
                            )
                }
                // Stored after the comparison, so the next call measures movement from this
                // position. On the first call old.element holds whatever the caller put in it.
                old.element = position
                // Receives the already-updated F, so any movement measured above is included in
                // what is added to size.
                SharedUi.addPointerChange(size, activeHoverExit, pressedIndicationNode.F)
                // C may be null. In that case the packed value of status is not forwarded
                // anywhere.
                val channel = pressedIndicationNode.C
                if (channel != null) {
                    channel.m(t(pressedInteraction.packedValue))
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                // consumed holds the running total already applied by earlier calls with the same
                // holder, so each call applies only the new part.
                val consumed = c as kotlin.jvm.internal.s
                val state = d as e3_2
                val scope = e as b3_2
                // participant carries the current value. status is cast to Float but then unused.
                val available = participant as Float
                val returnValue = (status as Float).toFloat()
                // Only the increment available − consumed is converted through state.d and
                // state.h. For example, if available is 30 and consumed is 20, only 10 is applied,
                // not 30.
                val scrollScope = state.h(
                            state.d(available - consumed.element)
                        )
                // What scope.a.c reports, mapped back through state.g and state.d, is what gets
                // counted. If the step takes less than offered, consumed grows by less, and the
                // next call's increment is larger by the leftover.
                val consumedByStep = state.d(
                            state.g(scope.a.c(scope.a.k, scrollScope, 1))
                        )
                // Updates the holder that j2_2 supplies as previousValue. That shared total is
                // what keeps successive steps from applying the same amount twice.
                consumed.element += consumedByStep
                return UnitValue.INSTANCE
            }
            2 -> {
                val startHandle = c as androidx.compose.ui.q_2
                val word = d as androidx.compose.foundation.text.selection.h1_2
                val midY = e as ContentBlock
                val visibleOffset = participant as androidx.compose.runtime.o_2
                // status is cast but not forwarded; the last argument here is B(385) whatever
                // status holds.
                val changed = status as Int
                androidx.compose.foundation.text.d1_2.g(startHandle, word, midY, visibleOffset, androidx.compose.runtime.b_2.B(385))
                return UnitValue.INSTANCE
            }
            3 -> {
                val loading = c as ArrayList<*>
                val subtitle = d as OneArgAction
                val snapshotState = e as androidx.compose.ui.q_2
                val state = participant as androidx.compose.runtime.o_2
                val fallback = status as Int
                // The captured list, action and modifier pass through unchanged. Only participant
                // comes from the call, and B(1) is fixed for this case.
                LetterIndex(loading, subtitle, snapshotState, state, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            4 -> {
                val onBackClick = c as ClickAction
                val onPoolMapClick = d as ClickAction
                val returnValue = e as ClickAction
                val state = participant as androidx.compose.runtime.o_2
                val snapshotState = status as Int
                // The three ClickAction captures go in c, d, e order. Constructing the j0 with
                // them swapped would swap which action each slot receives, with no error.
                PoolInfoScreen(
                            onBackClick,
                            onPoolMapClick,
                            returnValue,
                            state,
                            androidx.compose.runtime.b_2.B(439)
                        )
                return UnitValue.INSTANCE
            }
            5 -> {
                val onClick = c as ClickAction
                val sleepDurations = d as ClickAction
                // e must be a NameAndPhoneSubmitter, the same interface j0 implements, so another
                // j0 instance fits this slot.
                val firstName = e as NameAndPhoneSubmitter
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                CustomerNameForm(onClick, sleepDurations, firstName, permissionState, androidx.compose.runtime.b_2.B(55))
                return UnitValue.INSTANCE
            }
            6 -> {
                // A null c fails here, because the cast is to non-nullable String.
                val query = c as String
                val onQueryChange = d as OneArgAction
                val uiState = e as PageState
                val state = participant as androidx.compose.runtime.o_2
                val fallback = status as Int
                PoolsListContent(query, onQueryChange, uiState, state, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            7 -> {
                val onScan = c as OneArgAction
                val cardType = d as CardType
                val state = e as String
                val isSelectionModeActive = participant as androidx.compose.runtime.o_2
                val currentTime = status as Int
                // The onScan action, card type and text come from c, d and e in that order, with
                // B(1) fixed.
                ScanScreens.ScanOverlay(onScan, cardType, state, isSelectionModeActive, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            8 -> {
                // localPools is read through value on each run, so the loop sees the list as it is
                // at that moment. That value must be an Iterable<String>, or the loop's cast
                // fails.
                val localPools: androidx.compose.runtime.f3_2 = c as androidx.compose.runtime.d1_2
                val myPoolsList = d as OneArgAction
                val isSearching = e as androidx.compose.runtime.d1_2
                val apiResults = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // participant must be the concrete t, not just o_2, because this case calls its
                // methods directly.
                val composerImpl = apiResults as androidx.compose.runtime.t
                // The low bits of status decide whether the body runs. With changed = 2, (changed
                // and 3) == 2, so R gets 0 and false. With changed = 3, it gets 1 and true. When R
                // returns false, the loop is skipped and U() is called instead.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Each string yields one pass of the body. An empty list yields none and still
                    // returns UnitValue.INSTANCE.
                    for (pool in localPools.value as Iterable<String>) {
                        val width = androidx.compose.ui.c_2.k
                        val modifier = androidx.compose.foundation.layout.d_2.s()
                        // O() returns a stored value. Identity comparison with n_2.a tells whether
                        // none exists yet, and only then is g0_2.d called.
                        var remembered: Any? = composerImpl.O()
                        val empty = androidx.compose.runtime.n_2.a
                        if (remembered === empty) {
                            remembered = androidx.compose.foundation.g0_2.d(composerImpl)
                        }
                        val interactionSource = remembered as androidx.compose.foundation.interaction.l_2
                        // Uses non-short-circuit or, so f runs for both pool and myPoolsList. A
                        // change in either one rebuilds onClick.
                        val keyChanged = composerImpl.f(pool) or composerImpl.f(myPoolsList)
                        var onClick: Any? = composerImpl.O()
                        if (keyChanged || onClick === empty) {
                            // Rebuilt only when a key changed or O() returned n_2.a. Otherwise the
                            // earlier value from O() is used as is, and case 10 is fixed for the i
                            // call.
                            onClick = i(pool, myPoolsList, isSearching, 10)
                            composerImpl.l0(onClick)
                        }
                        // onClick must be a ClickAction, or this cast fails. The chain passes
                        // modifier with interactionSource to y_2.m, then AppColors.background and
                        // a 28 rounded shape to y_2.g, then 10 and 4 to a_2.n.
                        val box = androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.y_2.g(
                                        androidx.compose.foundation.y_2.m(modifier, interactionSource, null, false, null, onClick as ClickAction, 28),
                                        AppColors.background,
                                        CornerShapes.rounded(28)
                                    ),
                                    10,
                                    4
                                )
                        val vertical = BoxPolicies.policyFor(width, false)
                        // Taken before e0() so it can be checked against the stored value further
                        // down.
                        val hashCode = composerImpl.T.hashCode()
                        val state = composerImpl.l()
                        val density = androidx.compose.ui.a_2.c(composerImpl, box)
                        composerImpl.e0()
                        // S chooses between k(m_2.b) and o0(). S being set also forces the hash
                        // update below.
                        if (composerImpl.S) {
                            composerImpl.k(androidx.compose.ui.node.m_2.b)
                        } else {
                            composerImpl.o0()
                        }
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.f, vertical)
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.e, state)
                        val field = androidx.compose.ui.node.m_2.g
                        // updateKeyHash runs when S is set or the value from O() differs from
                        // hashCode. For example, a stored 41 against a current 42 triggers it,
                        // while equal values skip it.
                        if (composerImpl.S || !kotlin.jvm.internal.l_2.a(composerImpl.O(), hashCode)) {
                            ParcelAndBuilderUtils.updateKeyHash(hashCode, composerImpl, hashCode, field)
                        }
                        androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.d, density)
                        // The pool string is the first argument, styled with
                        // TypographyStyles.hintText. The other literals are passed unchanged.
                        androidx.compose.material3.p1_2.b(pool, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypographyStyles.hintText, composerImpl, 0, 1575984, 55294)
                        // Called once per iteration, matching the single e0() call made earlier in
                        // the same iteration.
                        composerImpl.p(true)
                    }
                    return UnitValue.INSTANCE
                }
                // Reached only when R returned false. No entries are produced on that call.
                composerImpl.U()
                return UnitValue.INSTANCE
            }
            9 -> {
                // Cases 9 to 17 share one shape: a state value from c, two more values from d and
                // e, participant as o_2, and status read but not forwarded.
                val state = c as com.stripe.android.financialconnections.features.notice.i
                val onEffect = d as ClickAction
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                ScreenContent.NoticeContent(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            10 -> {
                val state = c as ScreenState
                val onEffect = d as ClickAction
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // ScreenState and both callbacks go straight through; B(1) is fixed for this case.
                Panels.StatePanel(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            11 -> {
                val state = c as com.stripe.android.financialconnections.features.common.m_2
                val onNavigationIconClick = d as IconSource
                val onEffect = e as String
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // d is an IconSource and e a String here, not callbacks, so argument order must
                // follow k's parameters.
                com.stripe.android.financialconnections.features.common.o0_2.k(state, onNavigationIconClick, onEffect, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            12 -> {
                val state = c as androidx.compose.ui.q_2
                val modifier = d as Boolean
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // The number passed to b_2.B differs by case: 7 here, 9 in cases 13 and 15, 1 in
                // most others. It must stay with its own callee if cases are reordered.
                android.support.v4.media.session.a_2.B(state, modifier, onRetry, provider, androidx.compose.runtime.b_2.B(7))
                return UnitValue.INSTANCE
            }
            13 -> {
                val state = c as com.stripe.android.financialconnections.features.linkstepupverification.g_2
                val onEffect = d as OneArgAction
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                com.stripe.android.financialconnections.features.common.o0_2.h(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(9))
                return UnitValue.INSTANCE
            }
            14 -> {
                val state = c as com.stripe.android.financialconnections.features.networkinglinkloginwarmup.f_2
                val onEffect = d as ClickAction
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                WarmupScreens.WarmupContent(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            15 -> {
                val state = c as com.stripe.android.financialconnections.features.networkingsavetolinkverification.j
                val onEffect = d as ClickAction
                val onRetry = e as OneArgAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // e is a OneArgAction here, unlike the ClickAction in the same slot of cases 13
                // and 14.
                android.support.v4.media.session.a_2.y(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(9))
                return UnitValue.INSTANCE
            }
            16 -> {
                val state = c as com.stripe.android.financialconnections.ui.t
                val onEffect = d as com.stripe.android.financialconnections.ui.t
                val onRetry = e as androidx.compose.ui.q_2
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // c and d share one cast type, but they go to different parameters of f_2.c, so
                // their order still matters.
                com.stripe.android.financialconnections.features.success.f_2.c(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            17 -> {
                val state = c as com.stripe.android.financialconnections.presentation.e_2
                val onEffect = d as com.stripe.android.financialconnections.presentation.e_2
                val onRetry = e as ClickAction
                val provider = participant as androidx.compose.runtime.o_2
                val face = status as Int
                // As in case 16, c and d have the same type, and swapping them would go unnoticed
                // by the casts.
                com.stripe.android.financialconnections.features.success.f_2.d(state, onEffect, onRetry, provider, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            18 -> {
                val scope = c as kotlinx.coroutines.y_2
                val navigationManager = d as com.stripe.android.uicore.navigation.b_2
                val alertNavigator = e as androidx.activity.r0_2
                val attributes = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // Cases 18 and 19 both take the coroutine scope from c and the navigation object
                // from d. They differ only in e and in which x_2 function is called.
                com.stripe.android.financialconnections.ui.components.x_2.a(scope, navigationManager, alertNavigator, attributes, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            19 -> {
                val scope = c as kotlinx.coroutines.y_2
                val navigationManager = d as com.stripe.android.uicore.navigation.b_2
                val onClose = e as ClickAction
                val attributes = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                com.stripe.android.financialconnections.ui.components.x_2.b(scope, navigationManager, onClose, attributes, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            20 -> {
                val viewModel = c as com.stripe.android.link.ui.l_2
                val tag = d as androidx.compose.ui.q_2
                val onAction = e as ClickAction
                val state = participant as androidx.compose.runtime.o_2
                val fallback = status as Int
                // The view model from c and the modifier from d are passed as they are, with B(1).
                Panels.LinkPanel(viewModel, tag, onAction, state, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            21 -> {
                val state = c as String
                val onSendEvent = d as com.stripe.android.link.l1_2
                val interactionSource = e as OneArgAction
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // The String from c goes first, and the l1_2 object and action follow.
                FormScreens.TextEntry(state, onSendEvent, interactionSource, permissionState, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            22 -> {
                val onCancel = c as OneArgAction
                val onReset = d as OneArgAction
                val onChange = e as OneArgAction
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // All three captures are OneArgAction, so the casts cannot catch a swapped order
                // at construction.
                FormScreens.ActionRow(onCancel, onReset, onChange, permissionState, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            23 -> {
                val element = c as com.stripe.android.uicore.elements.b2_2
                val stateHolder = d as com.stripe.android.uicore.elements.u3_2
                val adapter = e as com.stripe.android.link.ui.signup.e_2
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // Uses B(9), like cases 13 and 15.
                com.stripe.android.ui.core.elements.n2_2.J(element, stateHolder, adapter, permissionState, androidx.compose.runtime.b_2.B(9))
                return UnitValue.INSTANCE
            }
            24 -> {
                val modifier = c as androidx.compose.ui.q_2
                val sections = d as List<*>
                val showLess = e as OneArgAction
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // sections is cast to List<*>, so element types are not checked here.
                ScreenContent.SectionList(modifier, sections, showLess, permissionState, androidx.compose.runtime.b_2.B(7))
                return UnitValue.INSTANCE
            }
            25 -> {
                val messageResourceId = c as PaymentDetails
                val walletState = d as com.stripe.android.link.ui.wallet.p_2
                val collectedPaymentMethodType = e as androidx.compose.ui.q_2
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // Uses B(433), unlike the 1 used by most of the cases around it.
                SharedUi.PaymentDetailsRow(messageResourceId, walletState, collectedPaymentMethodType, permissionState, androidx.compose.runtime.b_2.B(433))
                return UnitValue.INSTANCE
            }
            26 -> {
                val state = c as com.stripe.android.paymentelement.embedded.form.t
                val onBack = d as ClickAction
                val reportPaymentSheetStateUpdate = e as ClickAction
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                com.stripe.android.paymentelement.embedded.form.y_2.b(state, onBack, reportPaymentSheetStateUpdate, permissionState, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            27 -> {
                val manage = c as ManageActivity
                val args = d as com.stripe.android.paymentelement.embedded.manage.u_2
                val onStartForResult = e as com.stripe.android.paymentelement.embedded.manage.t
                val modeCatalog = participant as androidx.compose.runtime.o_2
                val playerState = status as Int
                // Calls a method on the captured activity instead of a top-level function, so c
                // must be that exact activity instance.
                manage.i(args, onStartForResult, modeCatalog, androidx.compose.runtime.b_2.B(1))
                return UnitValue.INSTANCE
            }
            28 -> {
                val activity = c as AddressElementActivity
                val result = d as com.stripe.android.uicore.elements.bottomsheet.p_2
                val interactor = e as androidx.navigation.x0_2
                val composer = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // As in case 27, the method runs on the captured activity, with the navigation
                // object from e.
                activity.d(result, interactor, composer, androidx.compose.runtime.b_2.B(9))
                return UnitValue.INSTANCE
            }
            else -> {
                val content = c as androidx.compose.ui.q_2
                val endPadding = d as androidx.compose.ui.f_2
                val startPadding = e as ContentBlock
                val permissionState = participant as androidx.compose.runtime.o_2
                val changed = status as Int
                // Covers every a_3 without its own branch, so any number outside 0 to 28 ends here
                // and must match these casts.
                com.stripe.android.paymentsheet.addresselement.c2_2.j(content, endPadding, startPadding, permissionState, androidx.compose.runtime.b_2.B(385))
                return UnitValue.INSTANCE
            }
        }
    }
}
