/*
 * Runs self.resetBlock on self.H and returns Unit.
 */
package androidx.compose.ui.viewinterop

import kotlin.jvm.internal.Lambda

class e0_2(private val self: g0_2) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any {
        self.resetBlock(
            self.H,
        )
        return Unit
    }
}
