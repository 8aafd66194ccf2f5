/*
 * Undoes one registration when disposed. The code in a picks the types b and c are cast to and
 * which removal is done, such as taking c out of a collection held by b, unregistering callbacks,
 * removing a layout listener or removing a lifecycle observer. b and c must match the casts of the
 * chosen branch, or dispose fails with a cast error. Every code above 17 falls to the last branch.
 */
package androidx.compose.animation.core

import android.content.Context
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.runtime.f3_2
import androidx.compose.ui.platform.a4_2
import com.evdedor.watertest.ui.pool.PreviewLayoutListener
import functions.OneArgAction
import handles.ReleaseHandle
import listeners.ViewListenerHolder

/**
 * Releases whatever [b] holds for [c] when disposed; [a] selects which kind of release is done.
 */
class n0_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : androidx.compose.runtime.i0_2 {

    override fun a() {
        when (a) {
            0 -> (b as k0_2).a.j(c as h0_2)
            1 -> (b as i2_2).j.remove(c as i2_2)
            2 -> {
                val transition = b as i2_2
                val state = c as b2_2
                // When the state holds no value, nothing is removed.
                val value = state.b.getValue() as a2_2?
                if (value != null) {
                    transition.i.remove(value.a)
                }
            }
            3 -> (b as i2_2).i.remove(c as e2_2)
            4 -> (b as androidx.compose.foundation.lazy.layout.m1_2).d.k(c)
            5 -> {
                val holder = b as androidx.compose.runtime.d1_2
                // A held interaction produces a cancel interaction sent to the source when there
                // is one, and the holder is cleared so a repeated dispose does nothing.
                val interaction = holder.getValue() as androidx.compose.foundation.interaction.o_2?
                if (interaction != null) {
                    val cancel = androidx.compose.foundation.interaction.n_2(interaction)
                    val source = c as androidx.compose.foundation.interaction.l_2?
                    if (source != null) {
                        (source as androidx.compose.foundation.interaction.m_2).b(cancel)
                    }
                    holder.setValue(null)
                }
            }
            6 -> (b as androidx.compose.foundation.text.o2_2).c.remove(c as OneArgAction)
            // Codes 7 and 8 unregister through the application context rather than through b
            // itself.
            7 -> (b as Context).applicationContext.unregisterComponentCallbacks(c as androidx.compose.ui.platform.d1_2)
            8 -> (b as Context).applicationContext.unregisterComponentCallbacks(c as androidx.compose.ui.platform.f1)
            9 -> (b as androidx.navigation.m_2).p.c(c as androidx.navigation.compose.q_2)
            10 -> {
                // Every entry in the list held by the state b is passed to the same call on c.
                for (entry in (b as f3_2).getValue() as List<androidx.navigation.m_2>) {
                    (c as androidx.navigation.compose.i).b().b(entry)
                }
            }
            11 -> {
                val holder = b as ViewListenerHolder
                val view = c as View
                // The holder is shared. Its attach listener and the two view settings are cleared
                // only when the count reaches 0, so a count of 2 dropping to 1 leaves them.
                if (--holder.useCount == 0) {
                    androidx.core.view.j0.l(view, null)
                    androidx.core.view.q0_2.j(view, null)
                    view.removeOnAttachStateChangeListener(holder.attachListener)
                }
            }
            12 -> (b as PreviewView).removeOnLayoutChangeListener(c as PreviewLayoutListener)
            13 -> (b as androidx.lifecycle.h0_2).getLifecycle().c(c as a4_2)
            14 -> {
                val navigator: androidx.navigation.y_2 = b as androidx.navigation.x0_2
                val listener = c as com.stripe.android.financialconnections.ui.components.s
                navigator.q.remove(listener)
            }
            15 -> {
                (b as com.stripe.android.paymentsheet.paymentdatacollection.ach.t).q
                    .invoke(com.stripe.android.paymentsheet.paymentdatacollection.ach.r_2.a)
                val viewModel = c as com.stripe.android.paymentsheet.paymentdatacollection.ach.g0_2
                // Only a stored true leads to n(null); null or false take o(false).
                if (viewModel.k.a("should_reset") == true) viewModel.n(null) else viewModel.o(false)
                val handle: ReleaseHandle? = viewModel.N
                // A held handle has its target released before N is set to null.
                if (handle != null) {
                    when (handle.kind) {
                        0 -> handle.target.release()
                        else -> handle.target.release()
                    }
                }
                viewModel.N = null
            }
            16 -> (b as androidx.lifecycle.h0_2).getLifecycle()
                .c(c as com.stripe.android.paymentsheet.paymentdatacollection.polling.m_2)
            17 -> (b as View).viewTreeObserver
                .removeOnGlobalLayoutListener(c as com.stripe.android.uicore.navigation.c_2)
            else -> (b as androidx.lifecycle.w_2).c(c as androidx.lifecycle.f0_2)
        }
    }
}
