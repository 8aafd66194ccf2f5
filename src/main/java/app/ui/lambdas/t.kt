/*
 * Re-invokes b5.f_2.D with the captured arguments, setting bit 1 of changed on every call.
 */
package app.ui.lambdas

import androidx.compose.runtime.o_2

class t(private val enabled: Boolean, private val onBack: ic.e_2, private val changed: Int, private val default: Int) : (o_2, Int) -> Unit {
    override fun invoke(p1: o_2, p2: Int) {
        b5.f_2.D(enabled, onBack, p1, changed or 1, default)
    }
}
