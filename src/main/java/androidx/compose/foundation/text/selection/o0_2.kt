/*
 * Suspending block that builds a value with runtime.b_2.z from a d0_2 over targetValue. It then
 * passes an f_2 built from the animatable, 2 and the given scope to that value's a.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.f3_2
import kotlinx.coroutines.CoroutineScope

class o0_2(
    private val targetValue: f3_2,
    private val animatable: androidx.compose.animation.core.e_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = androidx.compose.runtime.b_2.z(androidx.compose.foundation.text.d0_2(targetValue, 2))
        val collector = androidx.compose.foundation.interaction.f_2(animatable, 2, coroutineScope)
        flow.a(collector)
    }
}
