package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

/*
 * Action triggered when the user picks pool or spa as the water type.
 * Updates local state flags, clears the sanitizer selection and propagates the new PoolInfo data.
 * In mode 0 (pool) firstState holds the selection text and secondState the PoolInfo;
 * in any other mode (spa) firstState holds the PoolInfo and secondState the selection text.
 */
internal class PoolTypeSelectionAction(
    private val onTypeSelected: (String) -> Unit,
    private val onPoolSelected: (PoolInfo) -> Unit,
    private val isPoolSelected: MutableState<Boolean>,
    private val firstState: MutableState<Any>,
    private val secondState: MutableState<Any>,
    private val mode: Int
) : () -> Unit {
    /**
     * Mode 0 expects firstState to hold text and secondState a PoolInfo, and other modes the
     * reverse. A mismatch throws ClassCastException.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                isPoolSelected.value = true
                onTypeSelected.invoke("Pool")
                firstState.value = "select"
                secondState.value = (secondState.value as PoolInfo).copy(pool_type = "Pool")
                // The sanitizer id resets to 0 so a sanitizer chosen for the other water type is
                // not carried over.
                secondState.value = (secondState.value as PoolInfo).copy(pool_sanitizer_id = 0)
                // This runs only after both copies, so the listener sees the new type and the
                // cleared sanitizer together.
                onPoolSelected.invoke(secondState.value as PoolInfo)
            }
            else -> {
                isPoolSelected.value = false
                onTypeSelected.invoke("Spa")
                firstState.value = (firstState.value as PoolInfo).copy(pool_type = "Spa")
                secondState.value = "select"
                firstState.value = (firstState.value as PoolInfo).copy(pool_sanitizer_id = 0)
                onPoolSelected.invoke(firstState.value as PoolInfo)
            }
        }
    }
}
