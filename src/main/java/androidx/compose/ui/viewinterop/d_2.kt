/*
 * Supplies four shared one-argument callbacks, c, d, e and k, whose a values 0 to 3 pick the
 * branch in invoke. Only branch 0 does any work; the other three just check p1's type and return
 * Unit.
 */
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.ui.layout.d1_2
import kotlin.jvm.internal.Lambda

class d_2(arity: Int, @JvmField val a: Int)
    : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField
        val c = d_2(1, 0)

        @JvmField
        val d = d_2(1, 1)

        @JvmField
        val e = d_2(1, 2)

        @JvmField
        val k = d_2(1, 3)
    }

    override operator fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // Posts the holder's pending update to its view handler.
                val holder = p1 as r_2
                val handler = holder.handler
                val update = holder.y
                handler.post(androidx.compose.foundation.text.contextmenu.internal.c_2(update, 4))
                return Unit
            }
            1 -> {
                // A p1 of another type throws ClassCastException; null passes because the cast is
                // nullable.
                val layout = p1 as d1_2?
                return Unit
            }
            2 -> {
                val semantics = p1 as androidx.compose.ui.semantics.k_2?
                return Unit
            }
            else -> {
                val v = p1 as View?
                return Unit
            }
        }
    }
}
