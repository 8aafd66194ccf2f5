/*
 * Suspending block that passes u0.b_2(targetValue) and spec p0_2.d to e_2.c for the held
 * animatable, ignoring its coroutine scope.
 */
package androidx.compose.foundation.text.selection

import kotlinx.coroutines.CoroutineScope

class n0_2(
    private val animatable: androidx.compose.animation.core.e_2,
    private val targetValue: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val target = u0.b_2(targetValue)
        val spec = p0_2.d
        androidx.compose.animation.core.e_2.c(animatable, target, spec, null, 12)
    }
}
