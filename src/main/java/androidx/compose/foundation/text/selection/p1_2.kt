/*
 * Suspending block that ignores its coroutine scope and only awaits the stored onClick suspend
 * function.
 */
package androidx.compose.foundation.text.selection

import kotlinx.coroutines.CoroutineScope

class p1_2(
    private val onClick: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onClick()
    }
}
