package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.base.SelectQuery
import com.evdedor.watertest.data.model.PoolInfo
import ic.ClickAction
import ic.OneArgAction

class PoolTypeSelector(
    private val onSelect: OneArgAction,
    private val isPool: MutableState<Boolean>,
    private val poolInfoState: MutableState<PoolInfo>,
    private val selectedTabState: MutableState<String>,
    private val kind: Int
) : ClickAction {

    /**
     * Kind 0 selects Pool; any other value selects Spa.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                isPool.value = true
                onSelect.invoke(CommonClick(SelectQuery("Pool")))
                // dateTime is reset to 0 along with the new type, in both branches.
                poolInfoState.value =
                    poolInfoState.value.copy(dateTime = 0, poolOrTub = "Pool")
                selectedTabState.value = "select"
                // Sent last, so the event carries the state after every copy above.
                onSelect.invoke(PoolSelectedEvent(poolInfoState.value))
            }

            else -> {
                isPool.value = false
                onSelect.invoke(CommonClick(SelectQuery("Spa")))
                poolInfoState.value =
                    poolInfoState.value.copy(poolOrTub = "Spa")
                selectedTabState.value = "select"
                poolInfoState.value =
                    poolInfoState.value.copy(dateTime = 0)
                // Read after both copies, so the event sees Spa and the cleared dateTime together.
                onSelect.invoke(PoolSelectedEvent(poolInfoState.value))
            }
        }
    }
}
