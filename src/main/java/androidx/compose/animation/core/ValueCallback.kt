/*
 * Adapts a one-argument callback to the two-argument c, with the mode a choosing the cast and the
 * second argument. That argument is a converted animation value, a pointer x coordinate, true, or,
 * with the key "saved" passed first, the layout coordinates. Unit is returned every time.
 */
package androidx.compose.animation.core

import functions.OneArgAction
import functions.TwoArgAction

/**
 * Forwards the received value, together with a second value chosen by [a], to [c].
 */
class q1(@JvmField val a: Int, @JvmField val c: TwoArgAction) : OneArgAction {

    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                val converter = f_2.j
                val animation = value as n_2
                val current = animation.e.getValue()
                val converted = converter.b.invoke(animation.f)
                c.invoke(current, converted)
            }
            1 -> {
                val change = value as androidx.compose.ui.input.pointer.v_2
                // The upper 32 bits of the packed position are read as the x float, and a() is
                // called on the change after the callback.
                val x = Float.fromBits((androidx.compose.ui.input.pointer.u_2.g(change, false) shr 32).toInt())
                c.invoke(change, x)
                change.a()
            }
            2 -> {
                val screen = value as com.stripe.android.link.p1_2
                c.invoke(screen, true)
            }
            else -> {
                val coordinates = value as androidx.compose.ui.layout.y_2
                c.invoke("saved", coordinates)
            }
        }
        return Unit
    }
}
