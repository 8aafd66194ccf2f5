/*
 * Implements one single-argument function object whose behavior is chosen by the integer tag a.
 * The values d and c are captured when the instance is built, and the call argument is the third
 * input. Branches fall into a few groups: placing a layout element at an offset, registering a
 * listener and returning an n0_2 object that keeps the source and the listener together, and
 * emitting lazy-list items. Others draw a row of dots, update account-selection or screen state by
 * building a new value and dispatching it or launching a coroutine, decode or report network
 * results, or build an analytics event. Branches share no fields of this class; each reads only
 * its own captured pair and the argument.
 */
package b0

import android.app.Activity
import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.a4_2
import androidx.compose.ui.platform.s3_2
import androidx.lifecycle.LifecycleOwner
import com.evdedor.watertest.App
import com.evdedor.watertest.base.AboutClick
import com.evdedor.watertest.base.AppNavigator
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.BackPressed
import com.evdedor.watertest.base.CallClick
import com.evdedor.watertest.base.CartClick
import com.evdedor.watertest.base.ClearEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.DelRefreshOrderList
import com.evdedor.watertest.base.EditUserClick
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.HomeClick
import com.evdedor.watertest.base.LogoutClick
import com.evdedor.watertest.base.MsgClick
import com.evdedor.watertest.base.MyPoolsClick
import com.evdedor.watertest.base.MyReportsClick
import com.evdedor.watertest.base.NextStep
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.ShopInfoSelected
import com.evdedor.watertest.base.SmsClick
import com.evdedor.watertest.base.SubmitEvent
import com.evdedor.watertest.base.startActivityOnce
import com.evdedor.watertest.base.TermsClick
import com.evdedor.watertest.base.UpdateDataClick
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity
import com.evdedor.watertest.ui.main.ListItemGetter
import com.evdedor.watertest.ui.main.MainActivity
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.order.CartActivity
import com.evdedor.watertest.ui.order.OrderDetailActivity
import com.evdedor.watertest.ui.order.OrderItemContent
import com.evdedor.watertest.ui.order.PaySuccessActivity
import com.evdedor.watertest.ui.other.AboutActivity
import com.evdedor.watertest.ui.other.TermsOfUseActivity
import com.evdedor.watertest.ui.pool.CardType
import com.evdedor.watertest.ui.pool.CropRect
import com.evdedor.watertest.ui.pool.MyPoolsActivity
import com.evdedor.watertest.ui.pool.MyWaterTestReportsActivity
import com.evdedor.watertest.ui.pool.PreviewLayoutListener
import com.evdedor.watertest.ui.shop.ShopProductDetailActivity
import com.evdedor.watertest.viewModel.AddToCartContinuation
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.UpdateDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.networking.PaymentAnalyticsEvent
import java.io.Serializable
import java.util.WeakHashMap
import t8.h5_2
import t8.l3_2
import t8.p5
import t8.p6_2
import util.AppUtils

/**
 * Each instance pairs a tag a with two captured values d and c. The tag picks one branch of
 * invoke, and that branch casts d, c and the call argument to the types it needs. Building an
 * instance with a tag whose branch expects other types fails with ClassCastException on the first
 * call, not at construction.
 */
class r0_2(
    @JvmField val d: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?
) : ic.c_2 {

    /**
     * Runs the branch for a on p1 and returns its result. That is Unit for layout, drawing and
     * fire-and-forget branches, and the branch's final value otherwise, such as the n0_2 object
     * for listener registrations or the decoded body for network parsing.
     */
    override fun invoke(p1: Any?): Any? {

        return when (a) {
            0 -> {
                val modifier = d as s0_2
                val placeable = c as androidx.compose.ui.layout.e1
                val scope = p1 as androidx.compose.ui.layout.d1_2
                // x is packed in the high 32 bits, y in the low 32 bits
                val offset = (modifier.w.invoke(scope) as t1.j).a
                // The flag only picks which of the two placement calls runs; both receive the same
                // unpacked coordinates. Example: offset 0x0000000A00000014 gives x = 10 and y =
                // 20. A low word of 0xFFFFFFFF gives y = -1, because toInt keeps the sign of the
                // low 32 bits.
                if (modifier.x) {
                    androidx.compose.ui.layout.d1_2.k(scope, placeable, (offset shr 32).toInt(), (offset and 0xFFFFFFFFL).toInt())
                } else {
                    androidx.compose.ui.layout.d1_2.l(scope, placeable, (offset shr 32).toInt(), (offset and 0xFFFFFFFFL).toInt(), null, 12)
                }
                Unit
            }

            1 -> {
                val mod = d as t0_2
                val placeable = c as androidx.compose.ui.layout.e1
                val scope = p1 as androidx.compose.ui.layout.d1_2
                // Both w and x are converted through scope.m0 before placement. A chooses between
                // the two placement calls, and the f call gets 0f as its last argument.
                if (mod.A) {
                    androidx.compose.ui.layout.d1_2.j(
                        scope,
                        placeable,
                        scope.m0(mod.w),
                        scope.m0(mod.x)
                    )
                } else {
                    scope.f(
                        placeable,
                        scope.m0(mod.w),
                        scope.m0(mod.x),
                        0f
                    )
                }
                Unit
            }

            2 -> {
                val listener = d as l1_2
                val view = c as View
                val effect = p1 as androidx.compose.runtime.j0
                val insetsListener = listener.t
                // Register the insets listener only for the first user
                if (listener.s == 0) {
                    val viewMap: WeakHashMap<*, *> = androidx.core.view.q0_2.a
                    // The listener is attached to the view before insets are requested, so an
                    // apply pass started by requestApplyInsets can already reach it. A detached
                    // view skips the request, and the attach-state listener is added in either
                    // case.
                    androidx.core.view.j0.l(view, insetsListener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    androidx.core.view.q0_2.j(view, insetsListener)
                }
                // s counts how many effects share this listener. It is bumped on every call, so
                // the registration block above runs only for the call that finds it at zero. The
                // n0_2 object returned after it keeps this listener and the view together.
                listener.s++
                androidx.compose.animation.core.n0_2(listener, 11, view)
            }

            // 3, 4, 5 (the Me tab's events and clicks, the order list's events) moved to com.evdedor.watertest.ui.main.ProfileEventHandler, ProfileActionHandler and OrderEventHandler

            6 -> {
                val orderInfo = d as OrderInfo
                val mutableTipIndex = c as androidx.compose.runtime.c1_2
                val scope = p1 as androidx.compose.foundation.lazy.l_2

                // A leading item is always emitted, even for an order without products, and it is
                // given mutableTipIndex.
                androidx.compose.foundation.lazy.l_2.q(
                    scope, null, r0.c_2(
                        1080183526,
                        androidx.compose.foundation.gestures.x_2(5, mutableTipIndex),
                        true
                    ), 3
                )
                val orderProductList = orderInfo.order_product
                // With an empty product list only the leading item exists. Otherwise one row per
                // product follows, plus a trailing item built from the whole order, so three
                // products give 1 + 3 + 1 = 5 entries.
                if (orderProductList.isNotEmpty()) {
                    // Rows are addressed by position: ListItemGetter and OrderItemContent both
                    // receive this same list, so the count passed here must stay its size.
                    scope.r(
                        orderProductList.size,
                        null,
                        ListItemGetter(orderProductList, 5),
                        r0.c_2(
                            2039820996,
                            OrderItemContent(orderProductList, orderInfo, 0),
                            true
                        )
                    )

                    androidx.compose.foundation.lazy.l_2.q(
                        scope, null, r0.c_2(
                            -1467163121,
                            androidx.compose.foundation.gestures.x_2(6, orderInfo),
                            true
                        ), 3
                    )
                }

                Unit
            }

            8 -> {
                val previewView = d as PreviewView
                val onRotationChanged = c as ic.e_2

                val effect = p1 as androidx.compose.runtime.j0

                // A new listener is created on each call and passed to n0_2 together with the
                // view, so the returned object holds the exact instance that was added.
                val listener = PreviewLayoutListener(previewView, onRotationChanged)

                previewView.addOnLayoutChangeListener(listener)

                androidx.compose.animation.core.n0_2(previewView, 12, listener)
            }

            // 9 (the card's crop box) moved to ui/pool/CropBoxAction.kt

            11 -> {
                val viewModel = d as l3_2
                val p6Screen = c as p6_2
                val overlayWindowUseCase = p1 as com.stripe.android.financialconnections.w_2

                // The operation token is read once and feeds both the country lookup and the two
                // getters, so the z value below is built from one snapshot of it. The call itself
                // passes false, the NONE transition and 3 as fixed arguments.
                val transition = com.stripe.android.financialconnections.v_2.NONE
                val operationToken = overlayWindowUseCase.a
                val currentCountryCode = com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.W(operationToken)
                val lastOptionalData = operationToken.f()
                val sessionUuid = operationToken.g()

                com.stripe.android.financialconnections.w_2.a(
                    overlayWindowUseCase,
                    false,
                    viewModel,
                    transition,
                    com.stripe.android.financialconnections.z(currentCountryCode, lastOptionalData, p6Screen, sessionUuid),
                    3
                )
            }

            12 -> {
                val viewModel = d as com.stripe.android.financialconnections.features.accountpicker.g0_2
                val clickInfo = c as p5
                val state = p1 as com.stripe.android.financialconnections.features.accountpicker.o_2
                val currentPayload = state.b.a() as com.stripe.android.financialconnections.features.accountpicker.k_2?
                if (currentPayload != null) {
                    val selectedAccounts = state.e
                    // Single selection replaces the set, multiple selection toggles the clicked account
                    val nextSelection = when (currentPayload.e_3.ordinal) {
                        0 -> u3.a_2.n(clickInfo.d)
                        1 -> {
                            val accountId = clickInfo.d
                            // In the multiple mode, with A and B selected, clicking B finds it
                            // present and takes the i path, while clicking C takes the l path. The
                            // single mode ignores the current set entirely.
                            if (selectedAccounts.contains(accountId)) {
                                u3.a_2.i(selectedAccounts, accountId)
                            } else {
                                u3.a_2.l(selectedAccounts, accountId)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The new selection is pushed into state first. Then the coroutine is launched
                    // with both the new set and the set read before the click, so it has both
                    // without rereading state.
                    viewModel.l(com.stripe.android.financialconnections.features.accountpicker.p_2(nextSelection, 0))
                    val payloadFlag = currentPayload.f
                    kotlinx.coroutines.a0_2.u(
                        androidx.lifecycle.m1_2.i(viewModel),
                        null,
                        com.stripe.android.financialconnections.features.accountpicker.u_2(
                            nextSelection,
                            selectedAccounts,
                            viewModel,
                            payloadFlag,
                            null
                        ),
                        3
                    )
                } else {
                    viewModel.t.b("account clicked without available payload.", null)
                }
                Unit
            }

            13 -> {
                val operations = d as h5_2
                val onAccountClicked = c as ic.c_2

                val scope = p1 as androidx.compose.foundation.lazy.l_2

                // One header item built from the operations comes first, then one item per account
                // group, each row built with onAccountClicked. Zero groups still leave the header.
                androidx.compose.foundation.lazy.l_2.q(
                    scope,
                    null,
                    r0.c_2(
                        -1236118734,
                        com.stripe.android.financialconnections.features.common.d0_2(operations, 0),
                        true
                    ),
                    3
                )
                val accountGroups = operations.a.a
                scope.r(
                    accountGroups.size,
                    null,
                    com.stripe.android.financialconnections.features.common.f0_2(accountGroups),
                    r0.c_2(
                        -632812321,
                        com.stripe.android.financialconnections.features.common.g0_2(
                            accountGroups,
                            onAccountClicked
                        ),
                        true
                    )
                )
                Unit
            }

            14 -> {
                val linkInfo = d as s3_2
                val commonLogger = c as com.stripe.android.financialconnections.domain.l_2
                val urlPath = p1 as String

                linkInfo.a("https://support.link.co/contact/email?skipVerification=true")
                Unit
            }

            15 -> {
                val edgeLengthState = d as State<Number>
                val brushHandle = c as androidx.compose.ui.graphics.c0_2
                val scope = p1 as v0.d_2

                // Dot size and spacing are both converted through scope.c0, so their ratio stays 3
                // to 10 whatever the conversion factor.
                val dotRadius = scope.c0(3)
                val dotGap = scope.c0(10)
                val verticalCenter = u0.b_2.e(scope.q0())
                // The extra count and the loop start at -1 add circles past both ends of the
                // width. Example: a width of 100 and a gap of 10 give repetitionCount 12. The loop
                // then runs i = -1 through 11, drawing 13 circles, the first at offset - 20 and
                // the last at offset + 100.
                val repetitionCount = (u0.g_2.d(scope.h()) / dotGap).toInt() + 2

                val pathHandle = androidx.compose.ui.graphics.k_2.a()

                // A row of circles along the edge, shifted by the animated offset
                for (i in -1 until repetitionCount) {
                    // Each circle sits one gap left of its index position, so i = 0 lands at
                    // offset - gap.
                    val baseX = edgeLengthState.value.toFloat() + i * dotGap - dotGap
                    val dia = 2 * dotRadius
                    val ovalRect = u0.d_2.a(
                        com.stripe.android.paymentsheet.ui.a_2.h(baseX, verticalCenter - dotRadius),
                        u0.h_2.b(dia, dia)
                    )
                    val direction = androidx.compose.ui.graphics.h0_2.CounterClockwise
                    // The RectF is made once per path and reset for every circle, so no rectangle
                    // is allocated after the first pass.
                    if (pathHandle.b == null) {
                        pathHandle.b = RectF()
                    }
                    val rectF = pathHandle.b!!
                    rectF.set(ovalRect.a, ovalRect.b, ovalRect.c, ovalRect.d)
                    val androidPath: Path = pathHandle.a
                    androidPath.addOval(pathHandle.b!!, androidx.compose.ui.graphics.k_2.b(direction))
                }

                // The workspace state is saved in transform before the path is handed over. The
                // finally block restores it even when drawing throws, so later drawing on this
                // scope starts from the saved state.
                val workspace = scope.e0()
                val transform = workspace.o()
                workspace.i().e()
                try {
                    ((workspace.c as r2.g_2).a as ac.e_2).i().h(pathHandle)

                    val borderRect =
                        u0.h_2.b(u0.g_2.d(scope.h()), 2 * dotRadius)

                    // The brush fills a band the full width of the area and one dot high, starting
                    // at x = 0 on the top edge of the dots.
                    v0.d_2.Y(
                        scope,
                        brushHandle,
                        com.stripe.android.paymentsheet.ui.a_2.h(
                            0f,
                            verticalCenter - dotRadius
                        ),
                        borderRect, 0f,
                        null, 120
                    )
                } finally {
                    unnamed.d_2.z(workspace, transform)
                }
                Unit
            }

            16 -> {
                val state = d as com.stripe.android.financialconnections.features.linkaccountpicker.i
                val accounts = c as List<*>
                val viewModelState = p1 as com.stripe.android.financialconnections.features.linkaccountpicker.l_2

                // Copies every field of the current state in order and replaces only the third
                // with accounts. Adding a field to that class means updating this argument list.
                val reductionParams = com.stripe.android.financialconnections.features.linkaccountpicker.i(
                    state.a,
                    state.b,
                    accounts,
                    state.d,
                    state.e_3,
                    state.f,
                    state.g,
                    state.h,
                    state.i,
                    state.j,
                    state.k,
                    state.l,
                    state.m
                )

                // The copied value is wrapped in c_2 before it is handed to the state object;
                // null, null and 6 are fixed arguments.
                com.stripe.android.financialconnections.features.linkaccountpicker.l_2.a(
                    viewModelState,
                    com.stripe.android.financialconnections.presentation.c_2(reductionParams),
                    null,
                    null,
                    6
                )
            }

            17 -> {
                val moduleContext = d as com.stripe.android.financialconnections.di.b_2
                val visibilityFlag = c as com.stripe.android.financialconnections.features.partnerauth.c_2
                val creationParams = p1 as j3.c_2

                val partnerToCoreAuthsComponent = moduleContext.n0.a
                val uninitialized = com.stripe.android.financialconnections.presentation.d_2.b
                // The new state takes visibilityFlag.c and visibilityFlag.a, and both other slots
                // start as the shared uninitialized marker.
                val initialState = com.stripe.android.financialconnections.features.partnerauth.h0_2(
                    visibilityFlag.c,
                    uninitialized,
                    null,
                    uninitialized,
                    visibilityFlag.a
                )
                val providers = partnerToCoreAuthsComponent.a

                // Each provider is resolved with get() at creation, in the constructor's parameter
                // order, with the initial state placed just before the last provider. The argument
                // order must match that constructor exactly.
                com.stripe.android.financialconnections.features.partnerauth.x_2(
                    providers.a.get(),
                    providers.b.get(),
                    providers.c.get(),
                    providers.d.get(),
                    providers.e.get(),
                    providers.f.get(),
                    providers.g.get(),
                    providers.h.get(),
                    providers.i.get(),
                    providers.j.get(),
                    providers.k.get(),
                    providers.l.get(),
                    providers.m.get(),
                    providers.n.get(),
                    providers.o.get(),
                    providers.p.get(),
                    providers.q.get(),
                    initialState,
                    providers.r.get()
                )
            }

            18 -> {
                val viewModel = d as com.stripe.android.financialconnections.features.streamlinedconsent.k_2
                val chosenId = c as String
                val logicalPane = p1 as String

                // The reducer is built from chosenId alone and is handed to viewModel.l, which
                // applies it.
                val reducer = androidx.compose.foundation.i1_2(chosenId, 9)
                val pane: Pane = com.stripe.android.financialconnections.features.streamlinedconsent.k_2.s
                viewModel.l(reducer)
                Unit
            }

            19 -> {
                val scope = d as kotlinx.coroutines.y_2
                val stateHolder = c as androidx.compose.runtime.b1_2
                val fiatAmount = p1 as t1.j

                // The coroutine starts in the captured scope with stateHolder. The call returns
                // Unit right away while the coroutine keeps running.
                kotlinx.coroutines.a0_2.u(
                    scope,
                    null,
                    com.stripe.android.financialconnections.features.success.d_2(stateHolder, null),
                    3
                )
                Unit
            }

            20 -> {
                val url = d as String
                val viewModel = c as com.stripe.android.financialconnections.lite.n_2
                val manifest = viewModel.k
                val dispatcher = viewModel.e
                val state = p1 as com.stripe.android.financialconnections.lite.c_2

                // The URL is tested against state.a before state.b, so a URL matching both takes
                // the first path. A match for neither launches i with the URL.
                if (rc.o_2.t0(url, state.a, false)) {
                    // The manifest ordinal picks one of three handlers. Ordinals 0 and 2 run on
                    // the view model's dispatcher, ordinal 1 uses the default context, and any
                    // other ordinal throws.
                    when (com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.W(manifest).ordinal) {
                        0 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), dispatcher,
                            com.stripe.android.financialconnections.lite.k_2(viewModel, false, null), 2
                        )
                        1 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), null,
                            com.stripe.android.financialconnections.lite.l_2(viewModel, url, null), 3
                        )
                        2 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), dispatcher,
                            com.stripe.android.financialconnections.lite.m_2(viewModel, false, null), 2
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (rc.o_2.t0(url, state.b, false)) {
                    when (com.stripe.android.paymentsheet.paymentdatacollection.ach.h0_2.W(manifest).ordinal) {
                        // Same three handlers as above, but k_2 and m_2 get true instead of false,
                        // and ordinal 1 launches j in place of l_2.
                        0 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), dispatcher,
                            com.stripe.android.financialconnections.lite.k_2(viewModel, true, null), 2
                        )
                        1 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), null,
                            com.stripe.android.financialconnections.lite.j(viewModel, null), 3
                        )
                        2 -> kotlinx.coroutines.a0_2.u(
                            androidx.lifecycle.m1_2.i(viewModel), dispatcher,
                            com.stripe.android.financialconnections.lite.m_2(viewModel, true, null), 2
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    kotlinx.coroutines.a0_2.u(
                        androidx.lifecycle.m1_2.i(viewModel), null,
                        com.stripe.android.financialconnections.lite.i(viewModel, url, null), 3
                    )
                }
                Unit
            }

            21 -> {
                val network = d as com.stripe.android.financialconnections.lite.network.c_2
                val signInParams = c as ad.a_2
                val rawBody = p1 as String

                // runCatching turns a decoding failure into a failed Result, so the decode call
                // cannot throw out of this branch. The branch for tag 23 calls its decoder
                // directly instead.
                runCatching {
                    network.b.b(signInParams, rawBody)
                }
            }

            22 -> {
                val source = d as LifecycleOwner
                val latestState = c as MutableState<Any?>
                val effect = p1 as androidx.compose.runtime.j0
                // The observer holds latestState and is added to the owner's lifecycle. The n0_2
                // object returned below keeps both the owner and this observer instance.
                val observer = a4_2(2, latestState)
                source.lifecycle.a(observer)
                androidx.compose.animation.core.n0_2(source, 13, observer)
            }

            23 -> {
                val network = d as com.stripe.android.financialconnections.network.b_2
                val signInParams = c as ad.a_2
                val rawBody = p1 as String

                // Errors from the decoder propagate to the caller, and a successful result is
                // returned as is.
                val decodedBody = network.c.b(signInParams, rawBody)
                decodedBody
            }

            24 -> {
                val dispatch = d as ic.e_2
                val stateMap = c as pc.c_2?
                val lookupKey = p1
                // A null map or an absent key yields a null payload, which is still wrapped and
                // dispatched. A present value of another type fails the cast.
                val payload =
                    (stateMap?.get(lookupKey) as com.stripe.android.financialconnections.presentation.e_2?)?.a()

                val prevSignature = com.stripe.android.financialconnections.presentation.b_2(payload)

                dispatch.f(lookupKey, prevSignature)
            }

            25 -> {
                val dispatch = d as ic.e_2
                val stateMap = c
                val lookupKey = p1

                // Unlike the branch above, the whole captured value c is wrapped, with no lookup
                // in it.
                dispatch.f(lookupKey, com.stripe.android.financialconnections.presentation.c_2(stateMap))
            }

            26 -> {
                val logger = d as ic.e_2
                val exception = c as Throwable
                val token = p1

                // The captured exception is wrapped and reported for the given key, and the call's
                // result is returned.
                val status = com.stripe.android.financialconnections.presentation.a_2(exception)

                logger.f(token, status)
            }

            27 -> {
                val navController = d as androidx.navigation.x0_2
                val layoutFlag = c as MutableState<Boolean>
                val scope = p1 as androidx.compose.runtime.j0

                val listener = com.stripe.android.financialconnections.ui.components.s(layoutFlag)

                // The listener is added before the current destination is read, so it receives
                // both the immediate call below and every later change.
                navController.q.add(listener)
                // Notify the new listener about the current destination right away
                val backQueue = navController.g
                // An empty back stack skips the immediate call. entry.a() runs before the listener
                // sees the destination.
                if (!backQueue.isEmpty()) {
                    val entry = backQueue.last() as androidx.navigation.m_2
                    val destination = entry.c
                    entry.a()
                    listener.a(navController, destination)
                }

                // The returned object pairs the controller with this same listener instance.
                androidx.compose.animation.core.n0_2(navController, 14, listener)
            }

            28 -> {
                val bodyContent = d as ic.c_2
                val footerContent = c as ic.e_2?
                val scope = p1 as androidx.compose.foundation.lazy.l_2

                // The body always emits first. A fixed item from the theme is appended only when
                // no footer content was given.
                bodyContent.invoke(scope)

                if (footerContent == null) {
                    androidx.compose.foundation.lazy.l_2.q(
                        scope,
                        null,
                        com.stripe.android.financialconnections.ui.theme.d_2.a,
                        3
                    )
                }
                Unit
            }

            else -> {
                // Every tag without its own branch above lands here, so any such instance must
                // capture these two types.
                val controller = d as com.stripe.android.networking.z0_2
                val request = c as n9.w_2

                val apiResponse = p1 as Result<*>

                val params = request.c
                // A request without params reports an empty key set instead of failing.
                val keys = params?.m() ?: emptySet()

                // The event is built from controller.h, the confirmation-token event type and the
                // keys, with the other slots null and 60 as a fixed argument. It is then handed to
                // controller.f.a.
                val analyticsEvent = com.stripe.android.networking.b_2.c(
                    controller.h,
                    PaymentAnalyticsEvent.ConfirmationTokenCreate,
                    keys,
                    null,
                    null,
                    null,
                    60
                )
                controller.f.a(analyticsEvent)
                Unit
            }
        }
    }
}
