/*
 * Emits a release for the given press interaction on the source and suspends until the emit
 * returns; it emits no press of its own.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pressStart(
    interactionSource: MutableInteractionSource,
    pressInteraction: PressInteraction.Press
) {
    val event = PressInteraction.Release(pressInteraction)
    interactionSource.emit(event)
}
