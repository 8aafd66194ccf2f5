/*
 * Routes every value from a flow to one of many receivers, chosen by the integer kind fixed at
 * construction. The kind decides both how the incoming value is cast and how target is cast, so
 * pairing a kind with the wrong target or value type throws ClassCastException at emit time rather
 * than at construction. Most branches follow one of three patterns. Some finish an Activity with a
 * result Intent that carries the value under a named extra. Some forward the value to a method on
 * target. Others rewrite a state holder through a retry loop that rereads the value until the
 * write is accepted. The keyboard helper in this package builds an instance with kind 0.
 */
package androidx.compose.foundation.text.input.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.ui.node.j1_2
import androidx.compose.ui.platform.d3_2

import com.evdedor.watertest.R
import com.evdedor.watertest.base.AppEvent
import com.evdedor.watertest.base.ReloadRequested
import com.evdedor.watertest.viewModel.ReloadableViewModel
import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.challenge.passive.PassiveChallengeActivity
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.financialconnections.domain.j0
import com.stripe.android.financialconnections.domain.k0_2
import com.stripe.android.financialconnections.domain.m0_2
import com.stripe.android.financialconnections.domain.n0_2
import com.stripe.android.financialconnections.domain.o0_2
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.ui.inline.p0_2
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.addresselement.a2_2
import com.stripe.android.paymentsheet.addresselement.c2_2
import com.stripe.android.paymentsheet.addresselement.m1_2
import com.stripe.android.paymentsheet.c0_2
import com.stripe.android.paymentsheet.c1_2
import com.stripe.android.paymentsheet.paymentdatacollection.ach.g0_2
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.f0_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.e0_2
import com.stripe.android.uicore.elements.y3_2
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.o1_2

import n9.z5_2

import vb.a0_2

/**
 * Flow collector whose reaction is selected by [kind]; [target] is the object the collected
 * values are applied to.
 */
class CollectorDispatcher(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    /**
     * Called once per collected value. Because kind is a val, one instance takes the same branch
     * for its whole life, and any kind outside 0 to 25 lands in the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value is only type-checked and never read, so a value of any other type
                // throws here before the receiver is touched.
                value as a0_2
                val receiver = target as q_2
                // startStylusHandwriting exists only from API 34, so on older devices this
                // emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    receiver.A().startStylusHandwriting(receiver.c as View)
                }
            }
            1 -> {
                // Going through Number accepts Int, Long or Double emissions alike; for example, 2
                // becomes 2.0f before h0 is called.
                val floatValue = (value as Number).toFloat()
                val receiver = target as d3_2
                receiver.a.h0(floatValue)
            }
            2 -> {
                // Other AppEvent values are ignored, but a value that is not an AppEvent at all
                // still throws at the cast.
                if ((value as AppEvent) is ReloadRequested) {
                    val receiver = target as ReloadableViewModel
                    receiver.reloadAll()
                }
            }
            3 -> {
                val cast = value as com.stripe.android.attestation.h_2
                val receiver = target as AttestationActivity
                // The value is paired with the extra key, turned into a Bundle by c0 and copied
                // onto a fresh Intent. setResult runs before finish so the result is set while the
                // Activity is still finishing.
                val intent = Intent().putExtras(com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.c0(vb.k_2("com.stripe.android.attestation.AttestationActivityContract.extra_result", cast)))
                receiver.setResult(4851, intent)
                receiver.finish()
            }
            4 -> {
                val cast = value as com.stripe.android.challenge.passive.h_2
                val receiver = target as PassiveChallengeActivity
                // Same result pattern as kind 3, with a different extra key and result code.
                val intent = Intent().putExtras(com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.c0(vb.k_2("com.stripe.android.challenge.PassiveChallengeActivityContract.extra_result", cast)))
                receiver.setResult(4638, intent)
                receiver.finish()
            }
            5 -> {
                val cast = value as com.stripe.android.challenge.passive.warmer.activity.f_2
                val receiver = target as PassiveChallengeWarmerActivity
                // Same result pattern as kind 3, again with its own key and result code.
                val intent = Intent().putExtras(com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.c0(vb.k_2("com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result", cast)))
                receiver.setResult(4639, intent)
                receiver.finish()
            }
            6 -> {
                val action = value as com.stripe.android.financialconnections.lite.g_2
                val receiver = target as FinancialConnectionsSheetLiteActivity
                // Only the three listed subtypes act. Any other subtype of g_2 falls through with
                // no effect.
                when (action) {
                    is com.stripe.android.financialconnections.lite.e_2 -> {
                        // Passes the action's string to loadUrl on the receiver's field, so the
                        // Activity stays open.
                        receiver.a.loadUrl(action.a)
                    }
                    is com.stripe.android.financialconnections.lite.d_2 -> {
                        val intent = Intent().putExtras(com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.c0(vb.k_2("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result", action.a)))
                        receiver.setResult(Activity.RESULT_OK, intent)
                        receiver.finish()
                    }
                    is com.stripe.android.financialconnections.lite.f_2 -> {
                        // Builds a custom-tabs launch. Both extras are written onto the builder's
                        // intent before b() is called, and c() is called between them.
                        val builder = j1_2()
                        val builderIntent = builder.c as Intent
                        builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.c()
                        builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        val customTabs = builder.b()
                        // The parsed URL becomes the data of the built intent, and its Bundle is
                        // passed as the start options.
                        val uri = Uri.parse(action.a)
                        val launchIntent = customTabs.c as Intent
                        launchIntent.setData(uri)
                        receiver.startActivity(launchIntent, customTabs.d as Bundle?)
                    }
                }
            }
            7 -> {
                val event = value as o0_2
                val viewModel = target as com.stripe.android.financialconnections.presentation.v_2
                // j0.a is matched by equality, while the other three cases are matched by type.
                // m0_2 passes its payload as r's first argument and k0_2 as its second, with the
                // other argument left null.
                when (event) {
                    j0.a -> {
                        viewModel.l(com.stripe.android.financialconnections.features.streamlinedconsent.f_2(12))
                    }
                    is m0_2 -> {
                        com.stripe.android.financialconnections.presentation.v_2.r(viewModel, event.a, null, 2)
                    }
                    is k0_2 -> {
                        com.stripe.android.financialconnections.presentation.v_2.r(viewModel, null, event.a, 1)
                    }
                    is n0_2 -> {
                        val payload = event.a
                        val currentValue = viewModel.x.value as v8.b_2
                        // Copies the current value. payload.e and payload.c fall back to
                        // currentValue.a and currentValue.h when null, so a payload with e = null
                        // keeps the existing a.
                        val newValue = v8.b_2.a(
                            currentValue,
                            payload.e ?: currentValue.a,
                            payload.b,
                            payload.f,
                            false,
                            payload.c ?: currentValue.h,
                            payload.d,
                            88
                        )
                        val state = viewModel.z
                        val entry = vb.k_2(payload.a, newValue)
                        // Retries until state.k(current, updated) returns true. Each pass rereads
                        // state.value, so a failed k rebuilds the map from the newer value and the
                        // entry keyed by payload.a is not dropped.
                        do {
                            val current = state.value
                            val updated = wb.w_2.o(current as Map<*, *>, wb.w_2.k(entry))
                        } while (!state.k(current, updated))
                    }
                }
            }
            8 -> {
                val intent = value as com.stripe.android.financialconnections.presentation.k_2
                val receiver = target as FinancialConnectionsSheetNativeActivity
                // j opens its parsed URL through an intent from receiver.r.a, and i finishes with
                // RESULT_OK and its payload as the extra.
                when (intent) {
                    is com.stripe.android.financialconnections.presentation.j -> {
                        val uri = android.net.Uri.parse(intent.a)
                        receiver.startActivity(receiver.r.a(uri))
                    }
                    is com.stripe.android.financialconnections.presentation.i -> {
                        receiver.setResult(Activity.RESULT_OK, Intent().putExtra("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result", intent.a))
                        receiver.finish()
                    }
                }
                // Runs after either branch and for any other subtype, so l is called for every
                // kind 8 emission, including the one that finishes the Activity.
                receiver.j().l(com.stripe.android.financialconnections.features.streamlinedconsent.f_2(10))
            }
            9 -> {
                // A null result is skipped. Kinds 10 and 14 follow the same rule for their own
                // result types.
                val result = value as com.stripe.android.googlepaylauncher.q_2?
                if (result != null) {
                    val receiver = target as GooglePayLauncherActivity
                    receiver.i(result)
                }
            }
            10 -> {
                val result = value as com.stripe.android.googlepaylauncher.o0_2?
                if (result != null) {
                    val receiver = target as GooglePayPaymentMethodLauncherActivity
                    receiver.i(result)
                }
            }
            11 -> {
                val event = value as p0_2
                val model = target as com.stripe.android.link.ui.inline.k_2
                val state = model.q
                // Folds the event into a copy of the current m_2, retrying as in kind 7 until k
                // accepts the write.
                do {
                    val current = state.value
                    val updated = com.stripe.android.link.ui.inline.m_2.a(
                        current as com.stripe.android.link.ui.inline.m_2,
                        event,
                        false,
                        false,
                        null,
                        4094
                    )
                } while (!state.k(current, updated))
            }
            12 -> {
                // A null string is ignored, and a non-null one is handed to l.
                val action = value as String?
                if (action != null) {
                    val model = target as com.stripe.android.link.ui.verification.v_2
                    model.l(action)
                }
            }
            13 -> {
                val result = value as com.stripe.android.payments.bankaccount.ui.g_2
                val receiver = target as CollectBankAccountActivity
                // f_2 builds an l_2 from the result's b, a and c fields and passes it with d to
                // receiver.p.c. e_2 wraps its a field with ea.f_2 and finishes with RESULT_OK.
                when (result) {
                    is com.stripe.android.payments.bankaccount.ui.f_2 -> {
                        receiver.p.c(
                            com.stripe.android.financialconnections.l_2(result.b, result.a, result.c),
                            result.d
                        )
                    }
                    is com.stripe.android.payments.bankaccount.ui.e_2 -> {
                        val intent = Intent().putExtras(com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.c0(vb.k_2("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", ea.f_2(result.a))))
                        receiver.setResult(Activity.RESULT_OK, intent)
                        receiver.finish()
                    }
                }
            }
            14 -> {
                val result = value as com.stripe.android.payments.paymentlauncher.d_2?
                if (result != null) {
                    val receiver = target as PaymentLauncherConfirmationActivity
                    receiver.i(result)
                }
            }
            15 -> {
                val result = value as la.s?
                val receiver = target as com.stripe.android.paymentsheet.i
                // f receives the result even when it is null, before the selection logic below.
                receiver.f.invoke(result)
                // selection is null whenever result is null, which skips the block that follows.
                val selection = result?.let { com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.Q(it) }
                val savedStateHandle = receiver.j_2
                // p runs only when c(selection) equals u_2.b and the selection differs from the
                // one saved. For example, if the same selection arrives twice, the first call runs
                // p and saves it, and the second finds it equal and does nothing.
                if (selection != null && receiver.c(selection) == com.stripe.android.paymentsheet.u_2.b) {
                    if ((savedStateHandle.a("previously_completed_payment_form") as String?) != selection) {
                        receiver.i.p(selection)
                        savedStateHandle.c("previously_completed_payment_form", selection)
                    }
                }
            }
            16 -> {
                val result = value as la.s?
                val receiver = target as c0_2
                // newValue is null when result is null. d is invoked and cast to Boolean, which
                // throws if it returns anything else.
                val newValue = result?.g(receiver.b, (receiver.d.invoke() as Boolean))
                // True only for an la.q_2 whose a.k is SepaDebit. Every other result, including
                // null, gives false.
                val shouldDisplayMode = result is la.q_2 && result.a.k == z5_2.SepaDebit
                receiver.a(newValue, shouldDisplayMode)
            }
            17 -> {
                val action = value as String
                val model = target as m1_2
                val state = model.q.d as o1_2
                // An empty string clears the state to null. Any other string stores a fresh y3_2
                // built with the clear icon, so typing more characters replaces the value again.
                if (action.length == 0) {
                    do {
                        val current = state.value
                    } while (!state.k(current, null))
                } else {
                    do {
                        val current = state.value
                    } while (!state.k(
                            current,
                            y3_2(R.drawable.stripe_ic_clear, true, com.stripe.android.challenge.passive.k_2(22, model), 2)
                        )
                    )
                }
            }
            18 -> {
                val result = value as com.stripe.android.paymentsheet.addresselement.n_2?
                val model = target as a2_2
                // When result is null, address is null and the current c value is kept.
                val currentValue = model.r.value as com.stripe.android.paymentsheet.addresselement.b_2?
                val address: c1_2? = result?.address
                // Keeps a, d and e from the current value and swaps in the new address when there
                // is one. If currentValue is also null, every field starts as null.
                val formState = com.stripe.android.paymentsheet.addresselement.b_2(
                    currentValue?.a,
                    address ?: currentValue?.c,
                    currentValue?.d,
                    currentValue?.e
                )
                val newFormFieldValues = c2_2.p(formState, null)
                // m_2 reports through z and l_2 through a0_2, while null reports nothing. k may be
                // null, in which case no callback runs.
                when (result) {
                    is com.stripe.android.paymentsheet.addresselement.m_2 -> {
                        model.k?.invoke(com.stripe.android.uicore.elements.z(newFormFieldValues))
                    }
                    is com.stripe.android.paymentsheet.addresselement.l_2 -> {
                        model.k?.invoke(com.stripe.android.uicore.elements.a0_2(newFormFieldValues))
                    }
                    null -> Unit
                }
                // The new form state is written after the callback in every case, including a null
                // result.
                model.r.i(formState)
            }
            19 -> {
                val action = value as String
                val receiver = target as com.stripe.android.uicore.elements.c2_2?
                if (receiver?.c?.x()?.let { rc.o_2.E0(it) } ?: true) {
                    receiver?.c?.j_2?.t(action)
                }
            }
            20 -> {
                val action = value as String?
                if (action != null) {
                    val model = target as g0_2
                    // A null string is ignored. Otherwise the text goes to t on model.y.j_2.
                    model.y.j_2.t(action)
                }
            }
            21 -> {
                // The stored flag is the negation of the emission, so emitting true stores false.
                val action = value as Boolean
                val model = target as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j0
                val state = model.b
                do {
                    val current = state.value
                    // The trailing 7 is passed unchanged to f0_2.a, and the loop retries until k
                    // accepts the update.
                    val updated = f0_2.a(current as f0_2, null, !action, 7)
                } while (!state.k(current, updated))
            }
            22 -> {
                // Only the a field of the emitted sc.a_2 is used, and it is folded into a copy of
                // the current polling state.
                val result = (value as sc.a_2).a
                val model = target as e0_2
                val state = model.e
                do {
                    val current = state.value
                    val updated = com.stripe.android.paymentsheet.paymentdatacollection.polling.s.a(
                        current as com.stripe.android.paymentsheet.paymentdatacollection.polling.s,
                        result,
                        null,
                        false,
                        14
                    )
                } while (!state.k(current, updated))
            }
            23 -> {
                val draft = value as com.stripe.android.paymentsheet.forms.c_2
                (target as ic.c_2).invoke(draft)
            }
            24 -> {
                value as a0_2
                val model = target as com.stripe.android.paymentsheet.verticalmode.w_2
                // The value is only type-checked. model.j_2 and a new u_2 built around model are
                // passed to E.
                kotlinx.coroutines.a0_2.E(model.j_2, com.stripe.android.paymentsheet.verticalmode.u_2(model, null))
            }
            25 -> {
                val result = value as Boolean
                val receiver = target as CardMultilineWidget
                // The emitted Boolean is forwarded unchanged to the card brand view.
                receiver.`getCardBrandView$payments_core_release`().setCbcEligible(result)
            }
            else -> {
                // Covers every kind not listed, including negatives and values above 25. Only true
                // hides the progress bar (8 is View.GONE), and false leaves it as it is.
                if (value as Boolean) {
                    val receiver = target as PaymentAuthWebViewActivity
                    val progressBar = receiver.k().b
                    progressBar.visibility = 8
                }
            }
        }
    }
}
