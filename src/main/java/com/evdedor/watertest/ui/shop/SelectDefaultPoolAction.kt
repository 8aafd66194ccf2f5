/*
 * Suspend callback that, after the pool list loads successfully, publishes its first default pool
 * to PoolInfoStore's flow.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.manager.PoolInfoStore
import com.evdedor.watertest.data.model.PoolInfo
import kotlinx.coroutines.CoroutineScope

class SelectDefaultPoolAction(
    private val poolListState: State<*>,

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = poolListState.value as Result
        if (result is SuccessState) {
            // A null or empty list, or one with no pool_default of 1, leaves the stored pool
            // unchanged.
            val poolList = (poolListState.value as Result).value as List<PoolInfo>?
            if (!poolList.isNullOrEmpty()) {
                // If several pools are default, the earliest wins.
                poolList.firstOrNull { it.pool_default == 1}// 获取第一个默认泳池
                    ?.let { PoolInfoStore.poolInfoFlow.value = it }
            }
        }
    }
}
