/*
 * Draws a card and, inside it, a column holding an instruction text and a selection list. Both
 * variants share onAction and state: variant 0 passes them unchanged into a new PoolContentLambda
 * with variant 1, and that instance hands them to the list's select handler. Each branch first
 * reads the change mask in o2, then either builds its UI or calls U() instead, and returns
 * vb.a0_2.a. Objects are kept between passes by reading O() and creating a new one only when it
 * returns the n_2.a marker.
 */
package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.ui.edituser.EditUserEventHandler
import unnamed.ComposeNodeHelper
import unnamed.ProviderFactory

// Variant 0 renders the full-screen dialog's card, any other variant renders the card's contents.
class PoolContentLambda(
    @JvmField val onAction: ic.c_2,
    @JvmField val state: androidx.compose.runtime.d1_2,
    @JvmField val variant: Int
) : ic.f_2 {

    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = o as b0.r_2
                val composer = o1 as androidx.compose.runtime.o_2
                var changed = o2 as Int
                // When the bits selected by 6 are clear, 4 or 2 is ORed in depending on f(scope),
                // so the 0x13 test below sees them; for example, changed 0 with f true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.t).f(scope)) 4 else 2
                }
                // shouldRender is false only when the masked bits equal 18 exactly: changed 18 or
                // 22 gives false (22 and 0x13 is 18), while changed 4 gives true. forceRender
                // keeps only bit 1, so 19 passes 1 and 18 passes 0.
                val shouldRender = (changed and 0x13) != 18
                val forceRender = changed and 1
                val composerImpl = composer as androidx.compose.runtime.t
                if (composerImpl.R(forceRender, shouldRender)) {
                    val modifier = scope.a(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.n_2.a, 1.0f),
                            16f, 0.0f, 2
                        ),
                        androidx.compose.ui.c_2.k
                    )
                    val remembered = composerImpl.O()
                    val empty = androidx.compose.runtime.n_2.a
                    // A value read back from O() is reused as the interaction source; only the
                    // n_2.a marker makes g0_2.d build a new one.
                    val interactionSource = (if (remembered === empty) {
                        androidx.compose.foundation.g0_2.d(composerImpl)
                    } else {
                        remembered
                    }) as androidx.compose.foundation.interaction.l_2
                    var onClick = composerImpl.O()
                    // The click handler ProviderFactory(24) is created only when O() yields the
                    // marker, and is then passed to l0; later passes use whatever O() returns.
                    if (onClick === empty) {
                        onClick = ProviderFactory(24)
                        composerImpl.l0(onClick)
                    }
                    // The clickable without indication keeps taps on the card from reaching the dialog behind it.
                    androidx.compose.material3.t0_2.b(
                        androidx.compose.foundation.y_2.m(modifier, interactionSource, null, false, null, onClick as ic.a_2, 28),
                        e0.f_2.a(8),
                        androidx.compose.material3.t0_2.e(androidx.compose.ui.graphics.r_2.f, composerImpl),
                        null,
                        null,
                        r0.h_2.d(1802636737, PoolContentLambda(onAction, state, 1), composerImpl),
                        composerImpl, 196608, 24
                    )
                } else {
                    composerImpl.U()
                }
                return vb.a0_2.a
            }
            else -> {
                // Every variant other than 0 lands here, including the 1 that the card in variant
                // 0 creates.
                val scope = o as b0.u_2
                val composer = o1 as androidx.compose.runtime.o_2
                val changed = o2 as Int
                // This is the same test as variant 0 but with mask 0x11: changed 16 yields false,
                // while 17 or 0 yields true.
                val shouldRender = (changed and 0x11) != 16
                val forceRender = changed and 1
                val composerImpl = composer as androidx.compose.runtime.t
                if (composerImpl.R(forceRender, shouldRender)) {
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val measurePolicy = b0.s.a(b0.j.c, androidx.compose.ui.c_2.u, composerImpl, 0)
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.f, measurePolicy)
                    androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.e, localMap)
                    val setHash = androidx.compose.ui.node.m_2.g
                    // The hash is written when S is true, or when O() returns a value other than
                    // hashCode; an equal stored value skips the write.
                    if (composerImpl.S || composerImpl.O() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(hashCode, composerImpl, hashCode, setHash)
                    }
                    androidx.compose.runtime.b_2.y(composerImpl, androidx.compose.ui.node.m_2.d, materialized)
                    val padding = 16f
                    androidx.compose.material3.p1_2.b(
                        "Please select the water test tools for photo recognition to automatically enter the values.",
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding, 24f, padding, padding),
                        0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        l4.c_2.Z,
                        composerImpl, 54, 1572864, 65532
                    )
                    val listModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val action = onAction
                    val actionChanged = composerImpl.f(action)
                    var onSelect = composerImpl.O()
                    // Only a change in onAction, tested through f, or the empty marker rebuilds
                    // the EditUserEventHandler with code 11. A different state with the same
                    // onAction keeps the earlier handler.
                    if (actionChanged || onSelect === androidx.compose.runtime.n_2.a) {
                        onSelect = EditUserEventHandler(action, state, 11)
                        composerImpl.l0(onSelect)
                    }
                    // The list receives onSelect as its ic.c_2 callback, together with the
                    // modifier from listModifier.
                    kc.a_2.z(listModifier, null, null, null, null, null, false, null, onSelect as ic.c_2, composerImpl, 6, 510)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return vb.a0_2.a
            }
        }
    }
}
