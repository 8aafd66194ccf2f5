/*
 * One four-argument callback object serves four different bodies, and the integer kind picks which
 * one runs. Kind 0 draws a ShopInfo row whose colour and text style follow a selected index. Kind
 * 1 draws a clickable card for one Map entry of an array. Kind 2 wraps three callbacks into root
 * content, and any other kind picks one of two content objects by a Boolean. Each constructor
 * fixes which types items, callback and state must hold, because d casts them back without checks.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.text.k2_2
import androidx.compose.material3.p1_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.i1_2
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.pool.ListItemClickAction

/**
 * Fields keep no types beyond Any? or vb.e_2, so each later cast must match the constructor that
 * was used.
 */
class MainScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: vb.e_2,
    @JvmField val items: Any?,
    @JvmField val state: Any?
) : ic.g_2 {

    /**
     * Fixes kind 2, which casts all three values back to ic.c_2.
     */
    constructor(callback: ic.c_2, items: ic.c_2, state: ic.c_2) : this(2, callback, items, state)

    /**
     * The caller picks kind. For 0, items must be a List of ShopInfo and state a c1_2 that is also
     * an i1_2. Kinds other than 0, 1 and 2 expect items and callback to be r0.c_2 and state to be
     * n9.t0_2.
     */
    constructor(items: Any?, callback: vb.e_2, state: Any?, kind: Int) : this(kind, callback, items, state)

    /**
     * Fixes kind 1: items must be an Array of Map, and state must be the d1_2 that
     * ListItemClickAction receives.
     */
    constructor(items: Array<out Any?>, maps: Array<out Map<*, *>>, callback: ic.c_2, state: d1_2) : this(1, callback, items, state)

    /**
     * The arguments arrive untyped, so a caller that mixes up their order gets a
     * ClassCastException from the matching branch. The method returns Unit on every path.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.e_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.t
                val changed = (p4 as Number).toInt()

                val onSelect = callback as ic.c_2
                val selectedIndex = state as c1_2

                // Bits 0x6 of changed cover itemScope and bits 0x30 cover index. When the caller
                // left a group at zero, it is filled from the composer: 0x4 or 0x2 from f, and
                // 0x20 or 0x10 from d.
                var modifierFlags = changed
                if ((changed and 0x6) == 0) {
                    modifierFlags = modifierFlags or
                            (if (composer.f(itemScope)) 0x4 else 0x2)
                }
                if ((changed and 0x30) == 0) {
                    modifierFlags = modifierFlags or
                            (if (composer.d(index)) 0x20 else 0x10)
                }

                // Example: changed 0 with f and d both false gives flags 0x12, and 0x12 and 0x93
                // is not 0x92, so true is passed. Flags 0x92 pass false. A false result from R
                // leads to composer.U() instead of drawing.
                if (composer.R(modifierFlags and 0x1, (modifierFlags and 0x93) != 0x92)) {
                    // An index outside items throws. A non-ShopInfo element fails the cast.
                    val item = (items as List<*>)[index] as ShopInfo
                    composer.a0(1926213888)

                    // The row is selected only when its index equals g0() of state. This value
                    // drives both the background colour and the text style below.
                    val isSelected = index == (selectedIndex as i1_2).g0()

                    val empty = androidx.compose.runtime.n_2.a

                    // Interaction source
                    val interactionSource =
                        composer.O().let {
                            // The stored value is compared by identity with the sentinel n_2.a. A
                            // new interaction source is made only when that sentinel comes back.
                            if (it === empty) {
                                androidx.compose.foundation.g0_2.d(composer)
                            } else it
                        } as androidx.compose.foundation.interaction.l_2

                    // Click handler
                    val shouldCreateAction =
                        (((((modifierFlags and 0x70) xor 0x30) > 32 &&
                                (composer.d(index))) || (modifierFlags and 0x30) == 32) or
                                (composer.f(onSelect)) or
                                (composer.h(item)))

                    val clickAction =
                        composer.O().let {
                            // A new ShopInfoAction is built when inputs changed or nothing is
                            // stored. l0 records it, so later passes reuse the same object.
                            if (shouldCreateAction || it === empty) {
                                ShopInfoAction(index, onSelect, item, selectedIndex).also { created ->
                                    composer.l0(created)
                                }
                            } else it
                        } as ic.a_2

                    // Outer Box/rounded box
                    val modifier =
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.y_2.g(
                                androidx.compose.foundation.y_2.m(
                                    androidx.compose.ui.n_2.a,
                                    interactionSource,
                                    null,
                                    false,
                                    null,
                                    clickAction,
                                    0x1c
                                ),
                                if (isSelected) androidx.compose.ui.graphics.r_2.f else androidx.compose.ui.graphics.r_2.k,
                                e0.f_2.a(8)
                            ),
                            10,
                            4
                        )

                    val measurePolicy = b0.n_2.d(androidx.compose.ui.c_2.a, false)
                    // This hash is compared with the stored value at the applyNodeInsert check
                    // below.
                    val reUsableComposeNodeId = composer.T.hashCode()
                    val localMap = composer.l()
                    val composableModifier =
                        androidx.compose.ui.a_2.c(composer, modifier)

                    val factory = androidx.compose.ui.node.m_2.b
                    composer.e0()

                    // While composer.S is true, the factory is passed to k. Otherwise o0 is
                    // called.
                    if (composer.S) composer.k(factory) else composer.o0()

                    androidx.compose.runtime.b_2.y(
                        composer,
                        androidx.compose.ui.node.m_2.f,
                        measurePolicy
                    )

                    androidx.compose.runtime.b_2.y(
                        composer,
                        androidx.compose.ui.node.m_2.e,
                        localMap
                    )

                    val keyHashSetter = androidx.compose.ui.node.m_2.g
                    // Runs when S is set or the stored value no longer equals the hash taken
                    // above.
                    if (composer.S || composer.O() != reUsableComposeNodeId) {
                        unnamed.ParcelAndBuilderUtils.applyNodeInsert(
                            reUsableComposeNodeId,
                            composer,
                            reUsableComposeNodeId,
                            keyHashSetter
                        )
                    }

                    androidx.compose.runtime.b_2.y(
                        composer,
                        androidx.compose.ui.node.m_2.d,
                        composableModifier
                    )

                    // Text
                    p1_2.b(
                        item.product_type_name,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        if (isSelected) l4.c_2.L else l4.c_2.i,
                        composer,
                        0,
                        0,
                        65534
                    )

                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.U()
                }
            }

            1 -> {
                // Same flag handling as kind 0, applied to an Array of Map instead of a List.
                val itemScope = p1 as androidx.compose.foundation.lazy.e_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.t
                val changed = (p4 as Number).toInt()

                val tabASelect = callback as ic.c_2

                var modifierFlags = changed
                if ((changed and 0x6) == 0) {
                    modifierFlags = modifierFlags or
                            (if (composer.f(itemScope)) 0x4 else 0x2)
                }
                if ((changed and 0x30) == 0) {
                    modifierFlags = modifierFlags or
                            (if (composer.d(index)) 0x20 else 0x10)
                }

                if (composer.R(modifierFlags and 0x1, (modifierFlags and 0x93) != 0x92)) {
                    // Each element must be a Map, and an index past the array end throws.
                    val tab = (items as Array<*>)[index] as Map<*, *>
                    composer.a0(-1217047850)

                    // Only the fourth value depends on the row. Example: index 2 gets 24f, and
                    // every other index gets 16f.
                    val modifier =
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.d_2.d(
                                        androidx.compose.ui.n_2.a,
                                        1.0f
                                    ),
                                    88
                                ),
                                16f,
                                0.0f,
                                2
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            if (index == 2) 24f else 16f,
                            7
                        )

                    val empty = androidx.compose.runtime.n_2.a

                    // Interaction source
                    val interactionSource =
                        composer.O().let {
                            if (it === empty) {
                                androidx.compose.foundation.g0_2.d(composer)
                            } else it
                        } as androidx.compose.foundation.interaction.l_2

                    // Click handler
                    val shouldCreate =
                        (composer.f(tabASelect)) or
                                (((((modifierFlags and 0x70) xor 0x30) > 32 &&
                                        (composer.d(index))) || (modifierFlags and 0x30) == 32))

                    val clickAction =
                        composer.O().let {
                            if (shouldCreate || it === empty) {
                                // state is cast to d1_2 only here, so a wrong type fails only when
                                // an action has to be built.
                                ListItemClickAction(state as d1_2, tabASelect, index).also { created ->
                                    composer.l0(created)
                                }
                            } else it
                        } as ic.a_2

                    val clickModifier = androidx.compose.foundation.y_2.m(
                        modifier,
                        interactionSource,
                        null,
                        false,
                        null,
                        clickAction,
                        0x1c
                    )

                    // The map entry reaches the card content through k2_2 with 0x7. The click
                    // modifier, which carries the index-dependent value, is passed first.
                    androidx.compose.material3.t0_2.b(
                        clickModifier,
                        e0.f_2.a(8),
                        androidx.compose.material3.t0_2.e(l4.a_2.u, composer),
                        null,
                        null,
                        r0.h_2.d(
                            1452669840,
                            k2_2(0x7, tab),
                            composer
                        ),
                        composer,
                        196608,
                        0x18
                    )

                    composer.p(false)
                } else {
                    composer.U()
                }
            }

            2 -> {
                // This branch reads only the composer from the arguments. p4 is converted and then
                // discarded.
                val scope = p1 as androidx.compose.animation.r_2
                val key = p2 as androidx.navigation.m_2
                val composer = p3 as androidx.compose.runtime.o_2
                (p4 as Number).toInt()

                // Root content
                kc.a_2.H(
                    1.0f,
                    r0.h_2.d(
                        1952721389,
                        com.stripe.android.financialconnections.features.institutionpicker.j(
                            callback as ic.c_2,
                            items as ic.c_2,
                            state as ic.c_2
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }

            else -> {
                // targetState must be a Boolean, and it decides which stored content runs.
                val scope = p1 as androidx.compose.animation.r_2
                val targetState = p2 as Boolean
                val composer = p3 as androidx.compose.runtime.o_2
                (p4 as Number).toInt()

                // Content for the current target state
                if (targetState) {
                    val composerImpl = composer as androidx.compose.runtime.t
                    composerImpl.a0(2077744730)
                    // In the true case, items is used as r0.c_2 and called through f with no extra
                    // argument.
                    val trueContent = items as r0.c_2
                    trueContent.f(composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.t
                    composerImpl.a0(2077799755)
                    // callback is declared as vb.e_2 but used as r0.c_2 here. It is given state as
                    // n9.t0_2.
                    val falseContent = callback as r0.c_2
                    falseContent.a(state as n9.t0_2, composerImpl, 0)
                    composerImpl.p(false)
                }
            }
        }
        // The result is Unit whatever kind ran.
        return Unit
    }
}
