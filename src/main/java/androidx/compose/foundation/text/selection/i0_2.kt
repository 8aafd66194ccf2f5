package androidx.compose.foundation.text.selection

class i0_2(
    private val updateTouchMode: (Boolean) -> Unit,
) : suspend (androidx.compose.ui.input.pointer.n0_2) -> Unit {
    override suspend fun invoke(pointerInputScope: androidx.compose.ui.input.pointer.n0_2) {
        // Runs until cancelled, checking every pointer event in the initial pass.
        while (true) {
            val event = pointerInputScope.b(androidx.compose.ui.input.pointer.o_2.Initial)
            // Runs for every event, so touch mode follows the latest event.
            updateTouchMode(!j0.o(event))
        }
    }
}
