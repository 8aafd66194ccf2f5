package com.evdedor.watertest.viewModel

import androidx.compose.foundation.g0_2
import com.evdedor.watertest.data.repository.PoolRequest

class FetchPoolAction(
    private val viewModel: PoolListViewModel,
    private val poolId: Int,
) : suspend () -> Any?  {
    override suspend fun invoke(): Any? = with(viewModel){
        // poolId is sent as its decimal string under pool_id, with a PoolRequest.
        poolRepository.executeEncryptedNetworkCall(poolRepository, g0_2.r("pool_id", poolId.toString()), PoolRequest(poolRepository, null))
    }
}
