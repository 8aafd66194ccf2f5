/*
 * Registers the back callback with the dispatcher for the given lifecycle owner, then returns a
 * c_2 built with tag 2 and that callback.
 */
package app.ui.lambdas

import androidx.activity.r0_2
import androidx.compose.runtime.j0
import androidx.lifecycle.h0_2

class s(
        private val backDispatcher: r0_2,
        private val lifecycleOwner: h0_2,
        private val backCallBack: q_2
) : (j0) -> Any {
    override fun invoke(p1: j0): Any {
        backDispatcher.a(lifecycleOwner, backCallBack)
        return c_2(2, backCallBack)
    }
}
