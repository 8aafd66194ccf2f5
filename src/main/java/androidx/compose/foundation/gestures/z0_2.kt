package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class z0_2(
    private val currentContext: CoroutineContext,
    private val block: suspend AwaitPointerEventScope.() -> Unit
) {
    // Runs block repeatedly while the context is active; after each run, or after a
    // cancellation while still active, waits in the final pass before starting again.
    suspend fun AwaitPointerEventScope.invoke() {
        while (currentContext.isActive) {
            try {
                block()
                b(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation is swallowed while this context is still active, so the loop
                // restarts; once the context is cancelled, the exception is rethrown.
                if (currentContext.isActive) {
                    b(PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
}
