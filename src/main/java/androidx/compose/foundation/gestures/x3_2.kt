/*
 * Suspend callback that ignores its scope argument and calls d on pressScope.
 */
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope

class x3_2(private val pressScope: x1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.d()
    }
}
