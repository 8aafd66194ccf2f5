/*
 * Suspend callback that ignores its scope argument and calls c on pressScope.
 */
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope

class y3_2(private val pressScope: x1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.c()
    }
}
