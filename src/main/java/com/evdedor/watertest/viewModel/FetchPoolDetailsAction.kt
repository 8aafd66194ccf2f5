package com.evdedor.watertest.viewModel

import androidx.compose.foundation.g0_2
import com.evdedor.watertest.data.repository.PoolDetailsRequest

class FetchPoolDetailsAction(
    private val viewModel: PoolListViewModel,
    private val poolId: Int,
) : suspend () -> Any?  {
    override suspend fun invoke(): Any? = with(viewModel){
        // Uses the same pool_id key as FetchPoolAction. Only the request differs:
        // PoolDetailsRequest.
        poolRepository.executeEncryptedNetworkCall(poolRepository, g0_2.r("pool_id", poolId.toString()), PoolDetailsRequest(poolRepository, null))
    }
}
