/*
 * Routes many unrelated one-argument callbacks through a single invoke. The constructor's a picks
 * a branch, and c carries the value captured when the callback was created. Each branch casts c
 * and p1 to the types it expects, so a mismatched value throws ClassCastException before anything
 * runs. Some branches return a new value built from p1 and c. Others send an event or start work
 * and return Unit. Two rewrite a shared flow in a retry loop. Nothing is kept between calls beyond
 * the two fields.
 */
package androidx.compose.ui.viewinterop

import android.net.Uri
import androidx.compose.foundation.lazy.l_2
import androidx.compose.foundation.text.k2_2
import androidx.compose.material.l6
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.q0_2
import androidx.navigation.u0_2
import com.evdedor.watertest.base.AnalyzeScanResult
import com.evdedor.watertest.base.EditOrderAddress
import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetClosed
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.main.MainActivity
import com.evdedor.watertest.ui.main.MainTabContent
import com.evdedor.watertest.ui.msg.MsgDetailActivity
import com.evdedor.watertest.ui.order.EditCartAddressActivity
import com.evdedor.watertest.ui.pool.QrScanActivity
import com.evdedor.watertest.ui.pool.ScanActivity
import com.evdedor.watertest.viewModel.ShopViewModel
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.g1
import com.stripe.android.customersheet.i1_2
import com.stripe.android.customersheet.j1_2
import com.stripe.android.customersheet.l1_2
import com.stripe.android.financialconnections.features.networkinglinksignup.o0_2
import com.stripe.android.financialconnections.features.partnerauth.h0_2
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.ui.core.elements.n2_2
import n9.ca_2
import n9.z5_2
import org.json.JSONObject
import t8.y2_2

// Shared body for several one-argument callbacks: [a] picks the branch, [c] is the captured value.
class b_2(@JvmField val a: Int, @JvmField val c: Any?) : (Any?) -> Any? {

    constructor(items: List<*>, callback: (Any?) -> Any?) : this(3, items)

    override operator fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val fragmentManager = c as q0_2?
                val view = p1 as FragmentContainerView
                // fragmentManager is cast as nullable. When it is null, the safe call leaves
                // fragment null and the branch only returns Unit.
                val fragment = fragmentManager?.D(view.id)
                // All three conditions must hold: a fragment came back for the container's id, the
                // manager is non-null, and R() returns false. Otherwise nothing is changed.
                if (fragment != null && fragmentManager != null && !fragmentManager.R()) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.h(fragment)
                    // The transaction's i flag is checked before it is passed to s.B with false.
                    // When the flag is set, the call ends in the IllegalStateException below
                    // instead.
                    if (transaction.i) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.s.B(transaction, false)
                }
                return Unit
            }
            1 -> {
                val js = c as JSONObject
                val key = p1 as String
                // JSONObject.get throws JSONException when the key is absent. For {"n":5} and key
                // "n" the result is Pair("n", "5"), and a nested object comes back as its JSON
                // text.
                val s = js[key].toString()
                return Pair(key, s)
            }
            2 -> {
                val h = c as cd.h_2
                val index = p1 as Int
                // f and g are read at the same index, so both must hold at least index + 1
                // entries. With f[1] = "pH" and g[1].a() giving 7.2, the result is "pH: 7.2".
                return h.f[index] + ": " + h.g[index].a()
            }
            3 -> {
                val items = c as List<*>
                val scope = p1 as l_2
                val iterator = items.iterator()
                if (!iterator.hasNext()) {
                    return Unit
                }
                // The element type is never instantiated, so any element ends in an exception.
                if (iterator.next() == null) {
                    l_2.q(scope, null, r0.c_2(-597327819, androidx.camera.core.processing.concurrent.b_2(2), true), 3)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            // 4, 5 (the main page's routes, the Shop tab's events) moved to com.evdedor.watertest.ui.main.mainGraph and ShopEventHandler
            // 6 and 7 (the message detail screen's bar and list) moved to msgdetailui.MsgDetailScreen
            // 8 (the address edit's result) moved to com.evdedor.watertest.ui.order.EditAddressHandler
            // 9 and 10 (the QR and strip scans post their readings and close) moved to ui/pool/ScanResultFinisher
            11 -> {
                c as com.stripe.android.q0_2
                val host = p1 as com.stripe.android.view.c_2
                // The cast of c only checks its type; the result is built from host alone.
                return com.stripe.android.d0_2(host)
            }
            12 -> {
                val launcher = (c as com.stripe.android.challenge.confirmation.r_2).c
                val host = p1 as com.stripe.android.view.c_2
                // A non-null launcher from c takes priority over host. Passing 0 here instead of 1
                // is the only difference from branch 28.
                return if (launcher != null) {
                    com.stripe.android.challenge.confirmation.t(launcher, 0)
                } else {
                    com.stripe.android.challenge.confirmation.s(host, 0)
                }
            }
            13 -> {
                val activity = c as CustomerSheetActivity
                val sheetValue = p1 as l6
                // Any sheet value other than Hidden is accepted at once with true; only a move to
                // Hidden goes through the checks below.
                if (sheetValue != l6.Hidden) {
                    return true
                }
                val viewModel = activity.j()
                val state = viewModel.x.c.invoke() as com.stripe.android.customersheet.m1_2
                // For these three state types the move to Hidden is accepted without changes.
                if (state is j1_2 || state is l1_2 || state is com.stripe.android.customersheet.k1_2) {
                    return true
                }
                // Any state type that is neither listed above nor i1_2 ends in a throw, so a new
                // state subtype must be handled before this line.
                if (state !is i1_2) {
                    throw androidx.fragment.app.y_2()
                }
                // Only an i1_2 whose c equals z5_2.O.code and whose u is set reaches the rewrite
                // below; any other i1_2 returns true.
                if (state.c != z5_2.O.code || state.u == null) {
                    return true
                }
                val flow = viewModel.w
                // The read, the map and the flow.k call repeat until k returns true. Each pass
                // starts from a fresh flow.value, so the mapping is applied to the latest list.
                do {
                    val current = flow.value
                    // Only i1_2 entries are replaced, each by an i1_2.c copy with the listed
                    // arguments; every other entry keeps its place and identity.
                    val updated = (current as List<*>).map { item ->
                        if (item is i1_2) {
                            i1_2.c(item, null, null, null, null, null, false, false,
                                null, null, false, null, null, false, true, null, 917503)
                        } else {
                            item
                        }
                    }
                } while (!flow.k(current, updated))
                // After the rewrite this branch returns false, the only path in it that does not
                // answer true.
                return false
            }
            14 -> {
                val viewModel = c as g1
                val brand = p1 as n9.k_2
                // The analytics b_2 always carries the Edit kind together with the brand passed in
                // p1.
                viewModel.r.a(
                    com.stripe.android.customersheet.analytics.b_2(
                        com.stripe.android.customersheet.analytics.a_2.Edit,
                        brand,
                    ),
                )
                return Unit
            }
            15 -> {
                val result = c as q8.g_2
                val state = p1 as com.stripe.android.financialconnections.w_2
                // The returned state is built by w_2.a from state and an x_2 wrapping result, with
                // the other arguments fixed as written.
                return com.stripe.android.financialconnections.w_2.a(
                    state, false, null, null,
                    com.stripe.android.financialconnections.x_2(result), 15,
                )
            }
            16 -> {
                val uri = c as Uri
                val state = p1 as com.stripe.android.financialconnections.w_2
                // state.c must be set here; a null c throws NullPointerException before any state
                // is built.
                val sessionInfo = state.c!!
                // With P = "base?id=1" and a fragment of "code=9", the URL is
                // "base?id=1&startPolling=true&code=9". A Uri with no fragment puts the text null
                // at the end.
                val formUrl = "${sessionInfo.P}&startPolling=true&${uri.fragment}"
                // Besides a y_2 made from the URL, the returned state carries
                // INTERMEDIATE_DEEPLINK.
                return com.stripe.android.financialconnections.w_2.a(
                    state, false, null,
                    com.stripe.android.financialconnections.v_2.INTERMEDIATE_DEEPLINK,
                    com.stripe.android.financialconnections.y_2(formUrl), 5,
                )
            }
            17 -> {
                val warmup = c as com.stripe.android.financialconnections.features.networkinglinkloginwarmup.f_2
                val scope = p1 as l_2
                // The two l_2.q calls run in this order: the fixed b_2.a content first, then the
                // content built from warmup.
                l_2.q(scope, null, com.stripe.android.financialconnections.features.networkinglinkloginwarmup.b_2.a, 3)
                l_2.q(scope, null, r0.c_2(4004632, k2_2(16, warmup), true), 3)
                return Unit
            }
            18 -> {
                val viewModel = c as o0_2
                val state = p1 as com.stripe.android.financialconnections.features.networkinglinksignup.t
                // The click.save_to_link event is sent before the lookup is checked, so it goes
                // out on both paths below.
                viewModel.o.b(
                    com.stripe.android.financialconnections.analytics.n_2("click.save_to_link", viewModel.o()),
                )
                // When the lookup is missing or its a is false, the branch calls g0_2.i with an
                // l0_2 instead of viewModel.t.c().
                val lookup = state.e_3.a() as n9.l1_2?
                if (lookup != null && lookup.a) {
                    viewModel.t.c()
                } else {
                    com.stripe.android.financialconnections.presentation.g0_2.i(
                        viewModel,
                        com.stripe.android.financialconnections.features.networkinglinksignup.l0_2(viewModel, null),
                        com.stripe.android.financialconnections.features.consent.k_2(26),
                    )
                }
                return Unit
            }
            19 -> {
                val notice = c as com.stripe.android.financialconnections.features.notice.j
                // The notice from c is placed into an m_2.a result built from p1; the remaining
                // arguments stay as written.
                return com.stripe.android.financialconnections.features.notice.m_2.a(
                    p1 as com.stripe.android.financialconnections.features.notice.m_2,
                    notice, null, 5,
                )
            }
            20 -> {
                val payload = c as o8.j
                val state = p1 as h0_2
                // The payload from c goes into the new h0_2, wrapped in a presentation a_2.
                return h0_2.a(state, null, null, com.stripe.android.financialconnections.presentation.a_2(payload), 23)
            }
            21 -> {
                val activity = c as LinkActivity
                p1 as androidx.activity.e0_2
                val viewModel = activity.c
                // When activity.c is still null, the call does nothing and still returns Unit.
                if (viewModel != null) {
                    viewModel.k(com.stripe.android.link.q_2(com.stripe.android.link.account.j0.a(viewModel.d)))
                }
                return Unit
            }
            22 -> {
                val viewModel = c as com.stripe.android.link.g0_2
                p1 as l6
                // p1 is only type-checked; the result depends on viewModel.c alone.
                return viewModel.c.a().a
            }
            23 -> {
                val viewModel = c as com.stripe.android.link.ui.inline.k_2
                val signUpState = p1 as com.stripe.android.link.ui.signup.f_2
                // B is set to null before the loop, so this runs once even when the flow update
                // below is retried.
                viewModel.B.l(null)
                val flow = viewModel.q
                do {
                    val current = flow.value
                    val viewState = current as com.stripe.android.link.ui.inline.m_2
                    // Ordinals 0 and 1 keep the current viewState.a. Ordinal 2 recomputes it with
                    // k from the current y, z and A values plus viewState.l. Any other ordinal
                    // throws.
                    val signupMode = when (signUpState.ordinal) {
                        0, 1 -> viewState.a
                        2 -> viewModel.k(
                            viewModel.y.c.invoke() as String?,
                            viewModel.z.c.invoke() as String?,
                            viewModel.A.c.invoke() as String?,
                            viewState.l,
                        )
                        else -> throw androidx.fragment.app.y_2()
                    }
                } while (!flow.k(
                        current,
                        com.stripe.android.link.ui.inline.m_2.a(viewState, signupMode, false, false, signUpState, 3070),
                    )
                )
                return Unit
            }
            24 -> {
                val handler = c as com.stripe.android.paymentelement.embedded.form.o_2
                // handler.d must be a ba.g_2 here, or the cast on the next line throws.
                val s = p1 as la.s
                (handler.d as ba.g_2).a(s)
                return Unit
            }
            25 -> {
                val activity = c as ManageActivity
                p1 as androidx.activity.e0_2
                // o_2.b is sent only when the current state's b() is false; otherwise the callback
                // returns without effect.
                if (!(activity.k().c.c.invoke() as com.stripe.android.paymentelement.embedded.manage.t).b()) {
                    activity.k().a(com.stripe.android.paymentelement.embedded.manage.o_2.b)
                }
                return Unit
            }
            26 -> {
                val interactor = c as com.stripe.android.paymentelement.embedded.manage.r_2
                val state = p1 as com.stripe.android.paymentsheet.verticalmode.y_2
                return state.b(interactor.a)
            }
            27 -> {
                val config = c as y2_2
                val value = p1 as ca_2
                return ea.m_2(value, ea.l_2(config), null)
            }
            28 -> {
                val launcher = (c as com.stripe.android.payments.core.authentication.threeds2.i).e
                val host = p1 as com.stripe.android.view.c_2
                return if (launcher != null) {
                    com.stripe.android.challenge.confirmation.t(launcher, 1)
                } else {
                    com.stripe.android.challenge.confirmation.s(host, 1)
                }
            }
            else -> {
                // Every a value not matched above, negative ones included, reaches this branch, so
                // c must be an AddressElementActivity and p1 a u0_2.
                val activity = c as AddressElementActivity
                val builder = p1 as u0_2
                n2_2.V(
                    builder, "InputAddress", null, null,
                    r0.c_2(538748256, com.stripe.android.paymentsheet.addresselement.d_2(activity, 0), true), 254,
                )
                // The one argument entry is named country, matching the {country} placeholder in
                // the second route so it can be filled from that route.
                val arguments = u2.d_2.s(
                    com.stripe.android.financialconnections.features.common.o0_2.M(
                        "country",
                        com.stripe.android.link.ui.p0_2(27),
                    ),
                )
                n2_2.V(
                    builder, "Autocomplete?country={country}", arguments, null,
                    r0.c_2(501268297, com.stripe.android.paymentsheet.addresselement.d_2(activity, 1), true), 252,
                )
                return Unit
            }
        }
    }
}
