package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.base.SelectQuery
import com.evdedor.watertest.data.model.PoolInfo

class PoolTypeSelector(
    private val onSelect: (Any?) -> Unit,
    private val isPool: MutableState<Boolean>,
    private val poolInfoState: MutableState<PoolInfo>,
    private val selectedTabState: MutableState<String>,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 selects Pool; any other value selects Spa.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                isPool.value = true
                onSelect.invoke(CommonClick(SelectQuery("Pool")))
                // The sanitizer (its list depends on the type) is cleared along with the new type, in both branches.
                poolInfoState.value =
                    poolInfoState.value.copy(pool_sanitizer_id = 0, pool_type = "Pool")
                selectedTabState.value = "select"
                // Sent last, so the event carries the state after every copy above.
                onSelect.invoke(PoolSelectedEvent(poolInfoState.value))
            }

            else -> {
                isPool.value = false
                onSelect.invoke(CommonClick(SelectQuery("Spa")))
                poolInfoState.value =
                    poolInfoState.value.copy(pool_type = "Spa")
                selectedTabState.value = "select"
                poolInfoState.value =
                    poolInfoState.value.copy(pool_sanitizer_id = 0)
                // Read after both copies, so the event sees Spa and the cleared sanitizer together.
                onSelect.invoke(PoolSelectedEvent(poolInfoState.value))
            }
        }
    }
}
