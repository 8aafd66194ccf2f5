/*
 * Cancels the owner's pending press job and waits for it to finish, then emits a press at the
 * given offset followed at once by its release. Observers of the source therefore see a complete
 * tap, and any emissions from the old job land before the new ones.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

suspend fun CoroutineScope.emitPressDelay(
    owner: ClickableNode,
    offset: Offset,
    interactionSource: MutableInteractionSource
) {
    owner.pressJob?.cancelAndJoin()

    val press = PressInteraction.Press(offset)
    val event = PressInteraction.Release(press)
    interactionSource.emit(press)
    interactionSource.emit(event)
}
