/*
 * Runs one of many unrelated bodies on each invoke, picked by the integer kind fixed at
 * construction. Each body casts the four captured fields and the argument to the types it expects.
 * Some bodies advance animation or scroll frames and report results back through the captured Ref
 * holders. Others add header, item and footer entries to a lazy list scope, or build screen
 * objects from a component's providers. The fields never change after construction, so all shared
 * mutable state lives inside the captured objects, and any kind without its own branch (7, 9 to
 * 11, negatives, above 18) runs the else branch.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.gestures.b3_2
import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.EditAddressAction
import com.evdedor.watertest.base.ListUiState
import com.evdedor.watertest.base.LoadingEvent
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.ui.main.ItemContentType
import com.evdedor.watertest.ui.main.ListItemContent
import com.evdedor.watertest.ui.order.EditCartAddressActivity
import com.evdedor.watertest.ui.order.OrderDetailActivity
import com.evdedor.watertest.ui.order.PayActivity
import com.evdedor.watertest.viewModel.LoadOrderCall
import com.evdedor.watertest.viewModel.OrderViewModel
import com.evdedor.watertest.viewModel.PayOrderCall
import com.evdedor.watertest.viewModel.UpdateOrderStatusCall
import globals.AppGlobals
import java.io.Serializable
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * Function object shared by several lambdas; [kind] selects which body runs on [invoke],
 * the remaining fields hold the captured values.
 */
class ESuspendCallA : Function1<Any?, Any?> {
    /**
     * The ListUiState constructor always sets this to 8 and the ArrayList constructor always sets
     * it to 4; the other two constructors take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * The captures are untyped, so a kind paired with captures of the wrong types fails with a
     * ClassCastException only when invoke runs, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    constructor(component: b9.a_2, callback: Function1<Any?, Any?>, second: Any?, fourth: Any?, kind: Int) {
        // The callback is stored in third and the component in first, which matches where branches
        // 16 to 18 read the dismiss callback and the component.
        this.kind = kind
        this.first = component
        this.third = callback
        this.second = second
        this.fourth = fourth
    }

    /**
     * The meaning of arg depends on kind: a Long for 1, a String for the else branch, a scope
     * object for most others, and ignored by 5, 16, 17 and 18. Those four, and 6, return the
     * object built by their last call rather than Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // onFinish runs on every call, whether or not the value moved. Only a change writes
            // the new value to both holders, calls scope.a() and sets the flag.
            0 -> {
                val animation = first as e_2
                val state = second as p_2
                @Suppress("UNCHECKED_CAST")
                val onFinish = third as Function1<Any?, Any?>?
                val changed = fourth as Ref.BooleanRef
                val scope = arg as n_2
                f_2.r(scope, animation.c)
                val current = scope.e
                val next = e_2.a(animation, current.value)
                // != on Any? uses equals, so an equal but distinct object counts as no change and
                // skips the writes.
                if (next != current.value) {
                    // Both the animation's holder and state.c receive the same value, keeping them
                    // in step for later comparisons.
                    animation.c.c.value = next
                    state.c.value = next
                    if (onFinish != null) {
                        // The callback runs before scope.a(), so it already observes the updated
                        // holders.
                        onFinish.invoke(animation)
                    }
                    scope.a()
                    // The BooleanRef lets the creator see after the call that at least one change
                    // happened. This branch only ever sets it to true and never resets it.
                    changed.element = true
                } else if (onFinish != null) {
                    onFinish.invoke(animation)
                }
                Unit
            }
            1 -> {
                val frameTimeState: f3_2 = first as androidx.compose.runtime.d1_2
                val transition = second as k0_2
                val durationScale = third as Ref.FloatRef
                val scope = fourth as kotlinx.coroutines.y_2
                val nanos = arg as Long
                val frameTimeValue = frameTimeState.value as f3_2?
                val frameTime = if (frameTimeValue != null) (frameTimeValue.value as Number).toLong() else nanos
                val startTime = transition.c
                val animations = transition.a
                // A restart happens on the first frame (start still Long.MIN_VALUE) or when the
                // scale read from the coroutine scope differs from the cached one. It re-bases the
                // start at nanos and flags every entry with o so each records a fresh offset on
                // its next step.
                if (startTime == Long.MIN_VALUE || durationScale.element != f_2.m(scope.p())) {
                    transition.c = nanos
                    val content = animations.a
                    val size = animations.d
                    for (index in 0 until size) {
                        (content[index] as h0_2).o = true
                    }
                    durationScale.element = f_2.m(scope.p())
                }
                val scale = durationScale.element
                // A zero scale snaps every entry straight to k.c and re-flags it, without updating
                // transition.d. This branch also avoids dividing by zero below.
                if (scale == 0.0f) {
                    val content = animations.a
                    val size = animations.d
                    for (index in 0 until size) {
                        val animationState = content[index] as h0_2
                        val target = animationState.k.c
                        animationState.e.value = target
                        animationState.o = true
                    }
                } else {
                    // The elapsed frame time is divided by the scale as a float and truncated.
                    // Example: frame 3000000, start 1000000 and scale 2.0 give a play time of
                    // 1000000.
                    val playTime = ((frameTime - transition.c) / scale).toLong()
                    val content = animations.a
                    val size = animations.d
                    var allFinished = true
                    for (index in 0 until size) {
                        val animationState = content[index] as h0_2
                        // Entries whose n flag is already true are skipped entirely, so their last
                        // value stays in e.
                        if (!animationState.n) {
                            animationState.q.b.value = false
                            // The first step after a restart stores the current play time as the
                            // entry's offset p, making its elapsed time start at zero.
                            if (animationState.o) {
                                animationState.o = false
                                animationState.p = playTime
                            }
                            // Example: play time 500 with offset 200 gives elapsed 300, which is
                            // passed to k.g for the new value and to k.f for the new n flag.
                            val elapsed = playTime - animationState.p
                            val value = animationState.k.g(elapsed)
                            animationState.e.value = value
                            animationState.n = animationState.k.f(elapsed)
                        }
                        if (!animationState.n) {
                            allFinished = false
                        }
                    }
                    // The flag is true while any entry still has n false. An empty list leaves
                    // allFinished true, so the flag becomes false.
                    transition.d.value = !allFinished
                }
                Unit
            }
            2 -> {
                val previousValue = first as Ref.FloatRef
                val autoScroller = second as androidx.compose.foundation.gestures.d2_2
                val velocity = third as Ref.FloatRef
                val scope = arg as n_2
                // The delta is the change since the previous call, not the absolute position,
                // because previousValue is advanced right after the call below.
                val delta = (scope.e.value as Number).toFloat() - previousValue.element
                val consumed = autoScroller.a(delta)
                previousValue.element = (scope.e.value as Number).toFloat()
                // velocity is refreshed on every call, so after the last frame it holds the value
                // computed from scope.f at that point.
                velocity.element = (scope.a.b.invoke(scope.f) as Number).toFloat()
                // A gap above half a unit between requested and consumed calls scope.a(). Example:
                // delta 10 with 9.2 consumed leaves 0.8 and triggers it, while 9.6 consumed leaves
                // 0.4 and does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                Unit
            }
            3 -> {
                val accumulated = first as Ref.FloatRef
                val flingBehavior = second as androidx.compose.foundation.gestures.s1_2
                val scrollScope = third as b3_2
                val onUpdate = fourth as androidx.compose.foundation.gestures.k1_2
                val scope = arg as n_2
                // Unlike kind 2, accumulated is advanced only after the checks pass, so the early
                // return leaves it unchanged.
                val delta = (scope.e.value as Number).toFloat() - accumulated.element
                if (!androidx.compose.foundation.gestures.f1.a(delta)) {
                    // flingBehavior.c is called with the full delta, and what it leaves
                    // unaccounted is tested by f1.a. When that test is false, scope.a() runs and
                    // onUpdate is skipped for this call.
                    if (!androidx.compose.foundation.gestures.f1.a(delta - flingBehavior.c(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    accumulated.element += delta
                }
                // onUpdate sees the running total rather than the delta, and a true result also
                // calls scope.a().
                if (onUpdate.invoke(accumulated.element) as Boolean) {
                    scope.a()
                }
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val offsets = first as MutableList<Int>?
                val counter = second as Ref.IntRef
                val items = third as List<*>
                val gridState = fourth as androidx.compose.foundation.lazy.grid.n_2
                val measureScope = arg as androidx.compose.foundation.lazy.layout.r1_2
                val placeables = measureScope.e_3
                // A null measure holder gives a count of zero, so the loop is skipped and a total
                // of 0 is still recorded.
                val count = if (placeables != null) placeables.b() else 0
                var total = 0
                for (index in 0 until count) {
                    // The orientation is read again for every index rather than once before the
                    // loop.
                    val orientation = gridState.q
                    var size = 0L
                    val extent: Long
                    if (orientation == androidx.compose.foundation.gestures.t1_2.Vertical) {
                        val current = measureScope.e_3
                        if (current != null) {
                            size = current.c(index)
                        }
                        // Each size is a Long holding two 32-bit halves. Vertical takes the low
                        // half and any other orientation takes the high half. Example:
                        // 0x0000006400000032 gives 50 vertically and 100 otherwise.
                        extent = 0xffffffffL and size
                    } else {
                        val current = measureScope.e_3
                        if (current != null) {
                            size = current.c(index)
                        }
                        extent = size shr 32
                    }
                    // The sum is kept as an Int and has no bound on its growth.
                    total += extent.toInt()
                }
                if (offsets != null) {
                    // A null list skips recording, but the counter below still advances.
                    offsets.add(total)
                }
                // The counter stops growing once it equals items.size. If it starts below that, it
                // never passes the size however many times this runs.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            5 -> {
                val prefetchState = first as androidx.compose.foundation.lazy.layout.z0_2
                val scheduler = second as androidx.compose.foundation.lazy.layout.j0
                val subcomposeScope = third as androidx.compose.ui.layout.x1_2
                val orientation = fourth as androidx.compose.foundation.lazy.layout.t1_2
                // The c field of the prefetch state is replaced with a new object on every invoke.
                // The branch then returns the c_2 object built from that state.
                prefetchState.c = androidx.compose.foundation.lazy.layout.s1_2(scheduler, subcomposeScope, orientation)
                androidx.activity.compose.c_2(4, prefetchState)
            }
            6 -> {
                val state = first as androidx.compose.foundation.text.h1_2
                val inputService = second as androidx.compose.ui.text.input.a0_2
                val value = third as androidx.compose.ui.text.input.z
                val imeOptions = fourth as androidx.compose.ui.text.input.k_2
                // When state.b() is false, nothing is started or stored, but the branch still
                // returns a new l0_2.
                if (state.b()) {
                    val processor = state.d
                    val onValueChange = state.v
                    val onImeAction = state.w
                    // The ObjectRef starts empty and is handed to the callback before the session
                    // exists. Anything the callback does during the f call itself would see no
                    // session.
                    val sessionRef = Ref.ObjectRef<androidx.compose.ui.text.input.g0_2>()
                    val callback = androidx.compose.foundation.gestures.h_2(processor, onValueChange, sessionRef, 5)
                    val platformService = inputService.a
                    platformService.f(value, imeOptions, callback, onImeAction)
                    val session = androidx.compose.ui.text.input.g0_2(inputService, platformService)
                    // The same session is stored in three places: the input service's b holder,
                    // the callback's ref and state.e.
                    inputService.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                androidx.compose.foundation.text.l0_2()
            }
            8 -> {
                val listState = first as ListUiState
                val selectedIndex = second as androidx.compose.runtime.c1_2
                val selectedItem = fourth as androidx.compose.runtime.d1_2
                @Suppress("UNCHECKED_CAST")
                val onSelect = third as Function1<Any?, Any?>
                // The constructor for this kind stores selectedItem in fourth and onSelect in
                // third, which matches these reads.
                val scope = arg as androidx.compose.foundation.lazy.l_2
                val items = listState.items
                val keyFactory = androidx.compose.foundation.k2_2(13)
                val count = items.size
                val key = androidx.compose.foundation.text.r0_2(keyFactory, 5, items)
                val contentType = ItemContentType(items, 0)
                val content = ListItemContent(items, selectedIndex, selectedItem, onSelect)
                // The item count is fixed at invoke time from items.size, so an empty list passes
                // a count of zero. The same items list feeds the key builder, the content type and
                // the content.
                scope.r(count, key, contentType, r0.c_2(2039820996, content, true))
                Unit
            }
            12 -> {
                val consentState = first as com.stripe.android.financialconnections.features.consent.g_2
                val textState = second as com.stripe.android.financialconnections.ui.s
                @Suppress("UNCHECKED_CAST")
                val onClick = third as Function1<Any?, Any?>
                val bullets = fourth as List<*>
                val scope = arg as androidx.compose.foundation.lazy.l_2
                val header = androidx.compose.foundation.text.k2_2(12, consentState)
                // Entries are passed to the scope in call order: header, then body, then one block
                // sized by the bullet count.
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(1612536507, header, true), 3)
                val body = androidx.compose.foundation.n1_2(textState, 3, onClick)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-1566980558, body, true), 3)
                val count = bullets.size
                val contentType = com.stripe.android.financialconnections.features.consent.e_2(bullets)
                // onClick is shared by the body and by every bullet item.
                val itemContent = com.stripe.android.financialconnections.features.consent.f_2(bullets, onClick)
                scope.r(count, null, contentType, r0.c_2(-632812321, itemContent, true))
                Unit
            }
            13 -> {
                val state = first as com.stripe.android.financialconnections.presentation.e_2
                val selection = second as com.stripe.android.financialconnections.presentation.e_2
                @Suppress("UNCHECKED_CAST")
                val onClick = third as Function1<Any?, Any?>
                val onLinkClick = fourth as ic.a_2
                val scope = arg as androidx.compose.foundation.lazy.l_2
                // A null payload replaces the whole list with the fixed c_2.a and c_2.c entries,
                // so no header, accounts or footer are added.
                val payload = state.a() as com.stripe.android.financialconnections.features.linkaccountpicker.i?
                if (payload != null) {
                    val header = androidx.compose.foundation.text.k2_2(14, payload)
                    androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-122728680, header, true), 3)
                    val accounts = payload.b
                    val count = accounts.size
                    val contentType = com.stripe.android.financialconnections.features.linkaccountpicker.g_2(accounts)
                    val itemContent = com.stripe.android.financialconnections.features.linkaccountpicker.h_2(
                        accounts, payload, selection, onClick
                    )
                    // One item per account, with each item given the payload, selection and
                    // onClick. The footer is added only after all of them.
                    scope.r(count, null, contentType, r0.c_2(-632812321, itemContent, true))
                    val footer = com.stripe.android.financialconnections.features.institutionpicker.j(
                        payload, selection, onLinkClick, 1
                    )
                    androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-2117045745, footer, true), 3)
                } else {
                    androidx.compose.foundation.lazy.l_2.q(
                        scope, null,
                        com.stripe.android.financialconnections.features.linkaccountpicker.c_2.a, 3
                    )
                    androidx.compose.foundation.lazy.l_2.s(
                        scope,
                        com.stripe.android.financialconnections.features.linkaccountpicker.c_2.c
                    )
                }
                Unit
            }
            14 -> {
                val state = first as com.stripe.android.financialconnections.presentation.e_2
                val verificationState = second as com.stripe.android.financialconnections.features.networkinglinkverification.e_2
                val focusRequester = third as androidx.compose.ui.focus.w_2
                val keyboardState = fourth as androidx.compose.runtime.d1_2
                val scope = arg as androidx.compose.foundation.lazy.l_2
                val header = androidx.compose.foundation.text.k2_2(17, verificationState)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(1679613299, header, true), 3)
                val body = androidx.compose.foundation.text.w1_2(focusRequester, verificationState, state, keyboardState, 1)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(1180786524, body, true), 3)
                // The extra fixed entry is added only when the state is a b_2. Any other state
                // adds just the header and body.
                if (state is com.stripe.android.financialconnections.presentation.b_2) {
                    androidx.compose.foundation.lazy.l_2.q(
                        scope, null,
                        com.stripe.android.financialconnections.features.networkinglinkverification.b_2.a,
                        3
                    )
                }
                Unit
            }
            15 -> {
                val state = first as com.stripe.android.financialconnections.presentation.e_2
                val verificationState = second as com.stripe.android.financialconnections.features.networkingsavetolinkverification.i
                val focusRequester = third as androidx.compose.ui.focus.w_2
                val keyboardState = fourth as androidx.compose.runtime.d1_2
                val scope = arg as androidx.compose.foundation.lazy.l_2
                val header = androidx.compose.foundation.text.k2_2(18, verificationState)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(-1279854810, header, true), 3)
                val body = androidx.compose.foundation.text.w1_2(focusRequester, verificationState, state, keyboardState, 2)
                androidx.compose.foundation.lazy.l_2.q(scope, null, r0.c_2(601289103, body, true), 3)
                // Mirrors kind 14 with the save-to-link types. Only the constructors, the integer
                // passed to w1_2 and the fixed trailing entry differ.
                if (state is com.stripe.android.financialconnections.presentation.b_2) {
                    androidx.compose.foundation.lazy.l_2.q(
                        scope, null,
                        com.stripe.android.financialconnections.features.networkingsavetolinkverification.b_2.b,
                        3
                    )
                }
                Unit
            }
            16 -> {
                val component = first as b9.a_2
                @Suppress("UNCHECKED_CAST")
                val dismissWithResult = third as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val secondCallback = second as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val fourthCallback = fourth as Function1<Any?, Any?>
                val configuration = component.a
                // The provider fields are read with get() on every invoke, so each call constructs
                // a new screen object from whatever those providers return then.
                val analytics = component.C.get() as com.stripe.android.link.analytics.c_2
                val logger = component.u.get() as x7.b_2
                val accountManager = component.b()
                val savedState = component.e
                val eventsReporter = component.a()
                val launchMode = component.f
                val linkState = component.c()
                // A bound reference to verifyDuringSignUp on the link state is passed to the
                // sign-up screen.
                val verify = com.stripe.android.financialconnections.features.notice.b_2(
                    0,
                    linkState, com.stripe.android.link.g0_2::class.java, "verifyDuringSignUp", "verifyDuringSignUp()V",
                    0, 22
                )
                com.stripe.android.link.ui.signup.x_2(
                    configuration, analytics, logger, accountManager, savedState, eventsReporter,
                    dismissWithResult, secondCallback, launchMode, fourthCallback, verify
                )
            }
            17 -> {
                val component = first as b9.a_2
                @Suppress("UNCHECKED_CAST")
                val dismissWithResult = third as Function1<Any?, Any?>
                val paymentDetailsId = second as String
                val linkState = fourth as com.stripe.android.link.l1_2
                val logger = component.u.get() as x7.b_2
                val accountManager = component.b()
                val navigationManager = component.f0.get() as com.stripe.android.uicore.navigation.k_2
                val eventsReporter = component.a()
                val configuration = component.a
                val launchMode = component.f
                val confirmationHandler = (component.J.get() as com.stripe.android.link.confirmation.i)
                    .a(component.c().w)
                // component.b() and component.a() are called again for the confirmer instead of
                // reusing the values above. Whether the two calls give the same instance depends
                // on the component.
                val confirmerAccountManager = component.b()
                val confirmerEventsReporter = component.a()
                val confirmerLaunchMode = component.f
                val confirmer = com.stripe.android.link.confirmation.g_2(
                    confirmationHandler,
                    confirmerAccountManager, confirmerEventsReporter, confirmerLaunchMode
                )
                com.stripe.android.link.ui.updatecard.d_2(
                    logger, accountManager, navigationManager, eventsReporter, configuration, launchMode,
                    confirmer, dismissWithResult, paymentDetailsId, linkState
                )
            }
            18 -> {
                val component = first as b9.a_2
                val linkAccount = second as c9.j
                @Suppress("UNCHECKED_CAST")
                val dismissWithResult = third as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val fourthCallback = fourth as Function1<Any?, Any?>
                // The confirmation handler is built from the w field of component.c() on every
                // invoke.
                val confirmationHandler = (component.J.get() as com.stripe.android.link.confirmation.i)
                    .a(component.c().w)
                val configuration = component.a
                val accountManager = component.b()
                val confirmerAccountManager = component.b()
                val eventsReporter = component.a()
                val launchMode = component.f
                val confirmer = com.stripe.android.link.confirmation.g_2(
                    confirmationHandler,
                    confirmerAccountManager, eventsReporter, launchMode
                )
                val walletModule = (component.h0.a as com.stripe.android.link.ui.wallet.g_2).a
                val walletConfiguration = walletModule.a.get() as com.stripe.android.link.p0_2
                val walletLaunchMode = walletModule.b.get() as com.stripe.android.link.x0_2
                val bankAccount = walletConfiguration.t
                val methodsHolder = androidx.core.view.x_2()
                val supportedTypes = c9.l_2.a(walletConfiguration.a, linkAccount)
                val typedLaunchMode: com.stripe.android.link.w0_2? =
                    if (walletLaunchMode is com.stripe.android.link.w0_2) {
                        walletLaunchMode
                    } else {
                        null
                    }
                var selectedType: com.stripe.android.link.g1? = null
                if (typedLaunchMode != null) {
                    selectedType = typedLaunchMode.c
                }
                val builder = u2.d_2.j()
                // The bank entry needs all four: linkAccount.c present, a configured bank account,
                // "bank_account" among the supported types, and no selection or a BankAccount
                // selection.
                if (linkAccount.c != null && bankAccount != null && supportedTypes.contains("bank_account")
                    && (selectedType == null || selectedType == com.stripe.android.link.g1.BankAccount)
                ) {
                    builder.add(com.stripe.android.link.ui.wallet.d_2(bankAccount))
                }
                // The card entry needs only "card" support and no selection or a Card selection.
                // The bank entry, when present, comes before it, and if neither condition holds
                // the list is empty.
                if (supportedTypes.contains("card") && (selectedType == null || selectedType == com.stripe.android.link.g1.Card)) {
                    builder.add(com.stripe.android.link.ui.wallet.e_2.c)
                }
                // The finished list is stored in methodsHolder.a before the holder is passed to
                // the wallet screen.
                methodsHolder.a = builder.i()
                val logger = component.u.get() as x7.b_2
                val navigationManager = component.f0.get() as com.stripe.android.uicore.navigation.k_2
                val walletEventsReporter = component.a()
                val walletLaunchModeState = component.f
                com.stripe.android.link.ui.wallet.j1_2(
                    configuration, linkAccount, accountManager, confirmer, methodsHolder, logger,
                    navigationManager, walletLaunchModeState, walletEventsReporter, dismissWithResult, fourthCallback
                )
            }
            else -> {
                val sheetViewModel = first as com.stripe.android.paymentsheet.viewmodels.d_2
                val formHelper = second as k9.u_2
                val sheetState = third as com.stripe.android.paymentsheet.c_2
                val interactor = fourth as com.stripe.android.paymentsheet.verticalmode.a_2
                // This branch runs for every kind not matched above, so such a kind must be
                // invoked with a String.
                val selectedPaymentMethodCode = arg as String
                val screenContent = com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.o0(
                    selectedPaymentMethodCode,
                    sheetViewModel, formHelper, sheetState, interactor
                )
                // The screen and transition are built on every call, even when the launch below is
                // skipped.
                val screen = com.stripe.android.paymentsheet.navigation.r_2(screenContent, false)
                val navigationHandler = sheetViewModel.t_2
                val transition = g_2(navigationHandler, 26, screen)
                // getAndSet returns the old flag and sets it to true, so only the first call for a
                // given handler launches the coroutine. Nothing here sets the flag back to false.
                if (!navigationHandler.e.getAndSet(true)) {
                    kotlinx.coroutines.a0_2.u(
                        navigationHandler.a, null,
                        com.stripe.android.paymentsheet.navigation.c_2(transition, navigationHandler, null), 3
                    )
                }
                Unit
            }
        }
    }

    /**
     * The selected item goes into fourth and the callback into third, not in parameter order.
     */
    constructor(
        state: ListUiState,
        selectedIndex: androidx.compose.runtime.c1_2,
        selectedItem: androidx.compose.runtime.d1_2,
        onSelect: Function1<Any?, Any?>
    ) {
        this.kind = 8
        this.first = state
        this.second = selectedIndex
        this.fourth = selectedItem
        this.third = onSelect
    }

    /**
     * Stores the captures in parameter order. Callers must pair each kind with values of the types
     * its branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        offsets: ArrayList<Int>?,
        counter: Ref.IntRef,
        items: List<*>,
        mode: Int,
        gridState: androidx.compose.foundation.lazy.grid.n_2
    ) {
        // The kind is always 4, and offsets may be null, in which case that branch records no
        // total.
        this.kind = 4
        this.first = offsets
        this.second = counter
        this.third = items
        this.fourth = gridState
    }
}
