package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.manager.PoolInfoStore
import com.evdedor.watertest.data.model.PoolInfo
import kotlinx.coroutines.y_2

class SelectDefaultPoolAction(
    private val poolListState: f3_2<*>,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        // Both casts throw if the state holds anything other than a Result.
        val result = poolListState.value as Result<*>
        if (result is SuccessState<*>) {
            val poolList = (poolListState.value as Result<*>).value as List<PoolInfo>?
            if (!poolList.isNullOrEmpty()) {
                // Only the first pool with pool_default 1 is stored; if none matches,
                // PoolInfoStore.poolInfoFlow keeps its earlier value.
                poolList.firstOrNull { it.pool_default == 1}// 获取第一个默认泳池
                    ?.let { PoolInfoStore.poolInfoFlow.value = it }
            }
        }
    }
}
