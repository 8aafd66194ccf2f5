package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.data.model.PoolInfo

/*
 * Click actions for the pool setup controls, chosen by mode.
 * Modes 0 to 3 show a drop-down list and record which one (1 or 2);
 * mode 4 toggles the pool's default flag together with a switch state;
 * other modes pick the water type 1, 2 or 3 and store it in the PoolInfo.
 */
internal class SelectionToggleAction(
    private val isVisibleState: MutableState<Any?>,
    private val selectedIndexState: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Each mode gives the two states different roles and types, and a wrong type throws
        // ClassCastException. Modes 0 and 2 record list 1, and modes 1 and 3 record list 2.
        when (mode) {
            0 -> {
                isVisibleState.value = true
                selectedIndexState.value = 1
            }
            1 -> {
                isVisibleState.value = true
                selectedIndexState.value = 2
            }
            2 -> {
                isVisibleState.value = true
                selectedIndexState.value = 1
            }
            3 -> {
                isVisibleState.value = true
                selectedIndexState.value = 2
            }
            4 -> {
                // The default flag flips between 1 and 2. Any value other than 1 becomes 1.
                if ((isVisibleState.value as PoolInfo).pool_default == 1) {
                    isVisibleState.value = (isVisibleState.value as PoolInfo).copy(pool_default = 2)
                } else {
                    isVisibleState.value = (isVisibleState.value as PoolInfo).copy(pool_default = 1)
                }
                // The switch Boolean is flipped separately from the flag and is not read from it.
                selectedIndexState.value = !(selectedIndexState.value as Boolean)
            }
            5 -> {
                // The option number is stored both here and as detection_pool_type (the water type), so both hold the same
                // value, for example 1.
                isVisibleState.value = 1
                selectedIndexState.value = (selectedIndexState.value as PoolInfo).copy(detection_pool_type = 1)
            }
            6 -> {
                isVisibleState.value = 2
                selectedIndexState.value = (selectedIndexState.value as PoolInfo).copy(detection_pool_type = 2)
            }
            else -> {
                isVisibleState.value = 3
                selectedIndexState.value = (selectedIndexState.value as PoolInfo).copy(detection_pool_type = 3)
            }
        }
    }
}
