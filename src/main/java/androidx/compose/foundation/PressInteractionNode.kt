/*
 * Tracks pointer hover on a modifier node and reports it to an interaction source as enter/exit
 * pairs. Main-pass Enter and Exit events launch coroutines in the node's scope that emit an enter
 * or an exit. pressInteraction holds the open enter, so at most one is open at a time and each
 * exit refers to it. Pointer cancellation and detach close any open enter through a non-suspending
 * emit, since those callbacks cannot suspend.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class PressInteractionNode : Modifier.Node(), PointerInputModifierNode {
    /**
     * Must be assigned before the first pointer event; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactionSource: MutableInteractionSource
    /**
     * Null whenever no enter is open; set only after the enter has been emitted.
     */
    var pressInteraction: HoverInteraction.Enter? = null

    /** This should be called when the [PressInteractionNode] needs to be reset. */
    fun releasePress() {
        // Uses tryEmit because its callers are not suspending functions. Clearing the field makes
        // a repeated call emit nothing.
        pressInteraction?.let { previousPressInteraction ->
            interactionSource.tryEmit(HoverInteraction.Exit(previousPressInteraction))
            pressInteraction = null
        }
    }

    /** Emits an enter interaction unless one is already active. */
    suspend fun emitPress() {
        // The null check stops a second enter while one is already open.
        if (pressInteraction == null) {
            val pressInteraction = HoverInteraction.Enter()
            interactionSource.emit(pressInteraction)
            this.pressInteraction = pressInteraction
        }
    }

    /** Emits an exit for the active enter interaction. */
    suspend fun cancelPress() {
        // Does nothing when no enter is open, so an Exit event with no prior Enter emits nothing.
        pressInteraction?.let { previousPressInteraction ->
            interactionSource.emit(HoverInteraction.Exit(previousPressInteraction))
            pressInteraction = null
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, and event types other than Enter and Exit are ignored.
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { emitPress() }
                PointerEventType.Exit -> coroutineScope.launch { cancelPress() }
            }
        }
    }

    override fun onCancelPointerInput() {
        releasePress()
    }

    override fun onDetach() {
        releasePress()
    }
}
