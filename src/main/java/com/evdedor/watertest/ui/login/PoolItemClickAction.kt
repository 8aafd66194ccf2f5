/*
 * Applies a tapped dropdown item to the shared pool selection. It shows the item's name, copies
 * its surface or sanitizer id into the current PoolInfo, reports the result and closes the menu.
 * Modes 0 and 2 set the surface and the rest set the sanitizer. Modes 0 and 1 pass the PoolInfo
 * itself, and the rest wrap it in a PoolSelectedEvent.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo

/*
 * Handles click interactions on individual items from pool dropdown lists.
 * Updates UI states and passes on either the updated PoolInfo or a selection event based on the mode.
 */
internal class PoolItemClickAction(
    private val poolInfo: PoolInfo,
    private val onPoolClick: (Any) -> Unit,
    private val poolNameState: MutableState<String>,
    private val poolState: MutableState<PoolInfo>,
    private val expandedState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                poolNameState.value = poolInfo.pool_surface_name
                // copy changes only the surface id, so an earlier sanitizer choice is kept:
                // surface 3 and sanitizer 5, tapped on an item with surface 7, become surface 7
                // and sanitizer 5.
                poolState.value = poolState.value.copy(
                    pool_surface_id = poolInfo.pool_surface_id
                )
                // The state is updated before this call so the callback receives the new PoolInfo,
                // and the menu closes only after the callback returns.
                onPoolClick.invoke(poolState.value)
                expandedState.value = false
            }
            1 -> {
                poolNameState.value = poolInfo.pool_sanitizer_name
                poolState.value = poolState.value.copy(
                    pool_sanitizer_id = poolInfo.pool_sanitizer_id
                )
                onPoolClick.invoke(poolState.value)
                expandedState.value = false
            }
            2 -> {
                poolNameState.value = poolInfo.pool_surface_name
                poolState.value = poolState.value.copy(
                    pool_surface_id = poolInfo.pool_surface_id
                )
                onPoolClick.invoke(PoolSelectedEvent(poolState.value))
                expandedState.value = false
            }
            else -> {
                poolNameState.value = poolInfo.pool_sanitizer_name
                poolState.value = poolState.value.copy(
                    pool_sanitizer_id = poolInfo.pool_sanitizer_id
                )
                onPoolClick.invoke(PoolSelectedEvent(poolState.value))
                expandedState.value = false
            }
        }
    }
}
