/*
 * Hands self.H to self.releaseBlock first, then calls g0_2.m on self, and returns Unit.
 */
package androidx.compose.ui.viewinterop

import kotlin.jvm.internal.Lambda

class d0_2(private val self: g0_2) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any {
        self.releaseBlock(
            self.H,
        )
        g0_2.m(self)
        return Unit
    }
}
