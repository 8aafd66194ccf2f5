/*
 * Runs one of many unrelated actions chosen by the integer kind given at construction, casting the
 * stored value to whatever type that branch expects. A kind paired with the wrong value type fails
 * with ClassCastException only when invoke runs. Most branches read or set fields on the value and
 * return the result or Unit. Branch 27 wraps a key string in a SwitchInvoker of kind 28, so that
 * nested invoker returns the key each time it runs. Every kind not listed falls into the final
 * else branch.
 */
package dispatch

import actions.ClickAction
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.k1_2
import androidx.compose.foundation.f2_2
import androidx.compose.foundation.gestures.g1
import androidx.compose.foundation.gestures.t1_2
import androidx.compose.foundation.gestures.v2_2
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.m2_2
import androidx.compose.foundation.text.h1_2
import androidx.compose.foundation.text.input.internal.q_2
import androidx.compose.foundation.u_2
import androidx.compose.foundation.v_2
import androidx.compose.runtime.snapshots.t
import androidx.compose.runtime.z1_2
import androidx.core.view.x_2
import androidx.lifecycle.m1_2
import com.stripe.android.PaymentConfiguration
import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.cards.o_2
import com.stripe.android.challenge.passive.PassiveChallengeActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.z0_2
import com.stripe.android.paymentsheet.e0_2
import com.stripe.android.paymentsheet.f0_2
import contexts.WorkContext
import descriptorbuilder.DescriptorBuilders
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.OpenKind
import hashing.DescriptorHashing
import holders.SelectionHolder
import items.ProvidedItem
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.o1_2
import menus.ClosableMenu
import menus.MenuDefaults
import providers.ValueProvider
import selection.PaymentSelection
import selection.PrimarySelection
import selection.SecondarySelection
import selection.TertiarySelection
import units.PackedLong
import units.PackedLongSource
import values.ProvidedValue

internal class SwitchInvoker(private val kind: Int, private val value: Any?) : ClickAction {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 builds a descriptor named kotlinx.serialization.Polymorphic of open kind with an
        // empty descriptor array and SwitchArgInvoker(0, this) as the builder argument, then pairs
        // it with baseClass in a ContextualDescriptor.
        0 -> with(value as PolymorphicTypeSerializer) {
            ContextualDescriptor(
                DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind.instance,
                    emptyArray<Descriptor>(),
                    SwitchArgInvoker(0, this)
                ),
                baseClass
            )
        }

        1 -> androidx.compose.animation.core.f_2.m((value as kotlinx.coroutines.y_2).p())
        2 -> with(value as k1_2) {
            // When e is null, f becomes 0; otherwise e.l.value must be a Number and is narrowed
            // with toLong, so a value of 2.9 would store 2.
            f = e?.let { (it.l.value as Number).toLong() } ?: 0L
            Unit
        }

        3 -> with(value as m2_2) {
            val configuration = androidx.compose.ui.node.i.i(
                this,
                f2_2.a
            ) as v_2?
            H = configuration
            I = configuration?.let { u_2(it.a, it.b, it.c, it.d) }
            Unit
        }

        // The result is cast to a nullable g1, so null passes but any other type fails.
        4 -> kotlinx.coroutines.channels.l_2.a((value as kotlinx.coroutines.channels.i<*>).d()) as g1?
        5 -> (value as v2_2).v
        6 -> with((value as g0_2).j_2) {
            // i.m runs only when j_2 is non-null; Unit is returned either way.
            this?.let { androidx.compose.ui.node.i.m(it) }
            Unit
        }

        // Kinds 7 and 8 only cast and return the value, so a null value comes back as null rather
        // than failing.
        7 -> value as ProvidedValue?
        8 -> value as ProvidedItem?
        9 -> androidx.compose.foundation.text.i2_2(value as t1_2, 0f)
        10 -> (value as h1_2).d()
        11 -> PackedLong((value as PackedLongSource).packedValue())
        12 -> (value as androidx.compose.foundation.text.contextmenu.provider.f_2).P()
        13 -> {
            (value as ClosableMenu).close()
            Unit
        }

        14 ->  with(value as RemoteAction) {

                    // From API 34 the PendingIntent is sent with an options bundle derived from
                    // ActivityOptions.makeBasic and a cancelled intent is only logged; below 34 it
                    // is sent without options and PendingIntent.CanceledException propagates out
                    // of invoke.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(
                                androidx.camera.camera2.internal.compat.h_2.e(ActivityOptions.makeBasic()).toBundle()
                            )
                        } catch (e: PendingIntent.CanceledException) {
                            Log.e(
                                "TextClassification",
                                "error sending pendingIntent: $actionIntent error: $e"
                            )
                        }
                    } else {
                        actionIntent.send()
                    }
                    Unit
                }
        15 -> with(value as androidx.compose.foundation.text.contextmenu.modifier.i) {
            // When v is false the shared MenuDefaults.empty value is returned instead of building
            // anything from this.
            if (v) {
                androidx.compose.foundation.text.contextmenu.modifier.g_2.b(this)
            } else MenuDefaults.empty
        }

        16 -> with((value as q_2).c as View) {
            context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        }

        17 -> with((value as androidx.compose.foundation.text.input.internal.y_2).a) {
            val view = this

            BaseInputConnection(view, false)

        }

        18 -> {
            val recomposer = value as androidx.compose.runtime.f2_2
            val toResume =
                synchronized(recomposer.b) {
                    // w() runs under the recomposer.b lock and the state is checked after it; at
                    // or below ShuttingDown a CancellationException caused by recomposer.d is
                    // thrown and nothing is resumed, and a null result from w() also skips the
                    // resume.
                    recomposer.w().also {
                        if ((recomposer.t.value as z1_2) <= z1_2.ShuttingDown) {
                            throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                                .apply { initCause(recomposer.d) }
                        }
                    }
                }

            // Resume the awaiter outside of the lock
            toResume?.resume(Unit)
            Unit
        }

        19 -> with(value as androidx.compose.runtime.snapshots.u_2) {
            // The loop repeats while c() returns true. Inside the g lock the field c marks a pass
            // in progress: if already set, the pass is skipped; otherwise each of the first f.d
            // scopes in f.a runs its callback over its changed set, the set is cleared with e(),
            // and c is reset in finally even if a callback throws.
            do {
                synchronized(g) {
                    if (!c) {
                        c = true
                        try {
                            val array = f.a
                            var index = 0
                            val size = f.d
                            while (index < size) {
                                val observedScope = array[index] as t
                                val changedSet = observedScope.g
                                val onChanged = observedScope.a
                                val elements = changedSet.b
                                val metadata = changedSet.a
                                // Walk the set's metadata groups and hand every occupied slot to the callback
                                val lastIndex = metadata.size - 2
                                // Metadata shorter than 2 entries gives a negative lastIndex, so
                                // no callbacks run but the set is still cleared below.
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // count is 8 for every group before lastIndex and 7
                                            // for the last one: with metadata of size 4, lastIndex
                                            // is 2, groups 0 and 1 scan 8 slots and group 2 scans
                                            // 7, after which count != 8 ends the walk.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // A slot byte below 128 counts as occupied; its
                                                // element index is group * 8 + slot, so slot 3 of
                                                // group 2 reads elements[19], and the shift brings
                                                // the next slot's byte into the low bits.
                                                if ((slots and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                changedSet.e()
                                ++index
                            }
                        } finally {
                            c = false
                        }
                    }
                }
            } while (c())
            Unit
        }
        20 -> {
            (value as androidx.lifecycle.j).a = null
            Unit
        }
        21 -> m1_2.h(value as androidx.lifecycle.z1_2)
        22 -> ((value as ValueProvider<*>).get() as PaymentConfiguration).a
        // Reads the current value of the selection state flow and wraps each of the three
        // selection subclasses in its matching type; any other value, including null, yields null.
        23 ->
            when (val paymentSelection = ((value as SelectionHolder)
                .interactor.selection.stateFlow as o1_2<*>).value as PaymentSelection?) {
                is PrimarySelection -> e0_2(paymentSelection)
                is SecondarySelection -> com.stripe.android.paymentsheet.d0_2(paymentSelection)
                is TertiarySelection -> f0_2(paymentSelection)
                else -> null
            }
        24 ->  with(value as BuiltDescriptor) { DescriptorHashing.hashCodeOf(this, typeParameterDescriptors) }
        25 -> (value as AttestationActivity).o
        26 -> (value as com.stripe.android.attestation.i).a
        27 ->  with(value as com.stripe.android.cards.p_2) {
                    val uiContext = WorkContext(1)
                    val statusCoroutineScope = q_2(uiContext)
                    // Uses the cached PaymentConfiguration.d when present; otherwise it is rebuilt
                    // from the stored key_publishable_key and key_account_id preferences and
                    // cached, and a missing stored key throws IllegalStateException, which
                    // runCatching records as a failure.
                    val publishableKey = runCatching {
                        var configuration = PaymentConfiguration.d
                        if (configuration == null) {
                            val preferences = com.stripe.android.v_2(d).a
                            val storedKey = preferences.getString("key_publishable_key", null)
                            configuration = if (storedKey != null) {
                                PaymentConfiguration(storedKey, preferences.getString("key_account_id", null))
                            } else {
                                null
                            }
                            if (configuration == null) {
                                throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                            }
                            PaymentConfiguration.d = configuration
                        }
                        configuration.a
                    }

                    // Exactly one of the two events is sent: Available with the key on success, or
                    // Unavailable with the placeholder pk_undefined on failure.
                    if (publishableKey.isSuccess) {
                        a(
                            PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
                            publishableKey.getOrNull() as String
                        )
                    }

                    if(publishableKey.exceptionOrNull() != null) {
                        a(
                            PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                            "pk_undefined"
                        )
                    }

                    // With a key, the z0_2 client receives SwitchInvoker(28, key) so that invoking
                    // it later returns the same key; without one, an x_2 whose a is set from
                    // H0(false) is used instead.
                    val requestExecutor: com.stripe.android.cards.g_2 =
                        if(publishableKey.exceptionOrNull() == null) {
                            val key = publishableKey.getOrNull() as String
                            com.stripe.android.cards.v_2(
                                z0_2(
                                    d,
                                    SwitchInvoker(28, key),
                                    b,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    65528
                                ),
                                com.stripe.android.core.networking.l_2(key, null, 6),
                                uiContext,
                                com.stripe.android.core.networking.q_2(),
                                com.stripe.android.networking.b_2(
                                    d,
                                    key,
                                    a
                                )
                            )
                        }
                        else x_2().also {
                            it.a = com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.H0(false)
                        }

                    // The scope, the chosen executor and the uiContext from the top of the branch
                    // are combined into the branch result.
                    o_2(
                        statusCoroutineScope,
                        requestExecutor,
                        q_2(23),
                        uiContext
                    )
                }
        // Kind 28 returns its stored string unchanged; branch 27 relies on this to hand the key to
        // the client it builds.
        28 -> value as String?
        else -> (value as PassiveChallengeActivity).o
    }
}
