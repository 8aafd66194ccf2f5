/*
 * Three-argument function object whose integer a selects one of four composable bodies built from
 * the stored lambda d and flag c, with p2 always cast to a composer. Mode 0 wraps p1, a modifier,
 * through draw.g_2.e with a cached g_2 block. Mode 1 calls o0_2.t. Mode 2 builds a modifier with
 * y_2.l from a cached j state, an interaction source, an indication and a cached click lambda. Any
 * other mode hands d and content derived from c to m4_2.a.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.material.m4_2

class h_2(
    @JvmField val d: () -> Any?,
    @JvmField val c: Boolean,
    @JvmField val a: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor that takes c first; it only reorders arguments into the primary one.
     */
    constructor(c: Boolean, d: () -> Any?, a: Int) : this(d, c, a)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            0 -> {
                val modifier = p1 as androidx.compose.ui.q_2
                val composer = p2 as androidx.compose.runtime.t
                composer.a0(-196777734)
                val colors = composer.j(u1_2.a) as t1_2
                val color = colors.a
                // The g_2 block is rebuilt when e, f or g reports a change for the u1_2.a color, d
                // or c, or when the slot read next holds the n_2.a marker; otherwise the stored
                // block is reused.
                val changed = composer.e(color) or composer.f(d) or composer.g(c)
                var drawBlock = composer.O()
                if (changed || drawBlock === androidx.compose.runtime.n_2.a) {
                    drawBlock = g_2(color, d, c)
                    composer.l0(drawBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.draw.g_2.e(modifier, drawBlock as (Any?) -> Any?)
                composer.p(false)
                result
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and D() is true, only U() runs; for example,
                // changed = 16 skips o0_2.t, while 0 or 17 reaches it.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.t).D()) {
                    (composer as androidx.compose.runtime.t).U()
                } else {
                    com.stripe.android.financialconnections.features.common.o0_2.t(c, d, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.t
                // Each of the four a0 calls in this branch is closed by one p(false) before the
                // result is returned.
                composer.a0(-1610772522)
                composer.a0(-102827773)
                val empty = androidx.compose.runtime.n_2.a
                var rememberedState = composer.O()
                if (rememberedState === empty) {
                    rememberedState = com.stripe.android.financialconnections.ui.components.j()
                    composer.l0(rememberedState)
                }
                val clickState = rememberedState as com.stripe.android.financialconnections.ui.components.j
                composer.p(false)
                composer.a0(-102824573)
                // The interaction source is the slot value unless that equals n_2.a, in which case
                // g0_2.d(composer) supplies it.
                val rememberedSource = composer.O()
                val interactionSource = (
                    if (rememberedSource === empty) androidx.compose.foundation.g0_2.d(composer) else rememberedSource
                    ) as androidx.compose.foundation.interaction.l_2
                composer.p(false)
                val indication = composer.j(androidx.compose.foundation.o1_2.a) as androidx.compose.foundation.l1_2
                composer.a0(-102818641)
                // The click lambda is rebuilt through g_2 when h or f reports a change in
                // clickState or d, or when the slot is empty.
                val changed = composer.h(clickState) or composer.f(d)
                var rememberedClick = composer.O()
                if (changed || rememberedClick === empty) {
                    rememberedClick = androidx.compose.animation.core.g_2(clickState, 20, d)
                    composer.l0(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Any?
                composer.p(false)
                val result = androidx.compose.foundation.y_2.l(
                    androidx.compose.ui.n_2.a,
                    interactionSource,
                    indication,
                    c,
                    null,
                    null,
                    onClick,
                )
                composer.p(false)
                result
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as mode 1: masked flags of 16 with a true D() call only U().
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.t).D()) {
                    (composer as androidx.compose.runtime.t).U()
                } else {
                    val content = r0.h_2.d(782248533, com.stripe.android.paymentsheet.ui.i(c), composer)
                    m4_2.a(d, null, false, null, content, composer, 24576, 14)
                }
                Unit
            }
        }
    }
}
