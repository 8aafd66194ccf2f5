package app.ui.lambdas

import kotlinx.coroutines.y_2

class r_2(
        private val backCallBack: q_2,
        private val enabled: Boolean,
) : suspend (y_2) -> Unit {
    /**
     * Stores the new state before c runs, so the listener sees the updated flag.
     */
    override suspend fun invoke(p1: y_2) {
        // Disabling a callback that is still enabled cancels its pending work first
        if (!enabled && backCallBack.a) {
            backCallBack.f?.a()
        }
        backCallBack.a = enabled
        (backCallBack.c as (() -> Unit)?)?.invoke()
    }
}
