/*
 * Composable lambda that calls q_2.m with its four stored arguments a, c, d and e. It also passes
 * a modifier built from the d1_2 values and a fixed alignment.
 */
package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.runtime.o_2
import androidx.compose.runtime.t

class e0_2(
    @JvmField val a: Int,
    @JvmField val c: String,
    @JvmField val d: com.stripe.android.uicore.image.y_2,
    @JvmField val e: Boolean,
) : (b0.c1_2, o_2, Int) -> Unit {
    override fun invoke(
        scope: b0.c1_2,
        composer: o_2,
        changed: Int,
    ) {
        // Calls U() instead of the body only when the changed bits masked with 0x11 equal 16 and
        // D() is true; otherwise it rebuilds the modifier and calls q_2.m.
        if ((changed and 0x11) == 16 && (composer as t).D()) {
            (composer as t).U()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.n_2.a, d1_2.a),
                d1_2.b,
            )
            val alignment = androidx.compose.ui.c_2.k
            com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.m(
                a,
                c,
                d,
                e,
                modifier,
                alignment,
                composer,
                221696,
            )
        }
    }
}
