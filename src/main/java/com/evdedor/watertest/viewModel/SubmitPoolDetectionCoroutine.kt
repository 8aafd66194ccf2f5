/*
 * Sends a pool's detection results as string fields through BaseRepository.executeWithCurrentUser
 * with WaterRepoSuspendE: the pool id when non-zero, the detection pool type, and the options as
 * one JSON array.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.model.RequestPoolOption
import com.evdedor.watertest.data.repository.WaterRepoSuspendE
import com.google.gson.Gson
import java.util.HashMap

class SubmitPoolDetectionCoroutine(
    private val viewModel: PoolListViewModel,
    private val poolInfo: PoolInfo
) {

    suspend operator fun invoke() = with(viewModel) {

        val params = HashMap<String, String>()
        // the pool id is only sent for an existing pool
        if (poolInfo.pool_id != 0) {
            params["pool_id"] = poolInfo.pool_id.toString()
        }
        params["detection_pool_type"] = poolInfo.detection_pool_type.toString()

        // Only option_id and option_input are kept from each option, and an empty option list is
        // sent as "[]".
        val options = poolInfo.detection_options.map { op->
            RequestPoolOption(op.option_id, op.option_input)
        }

        params["option_json"] = Gson().toJson(options)

        BaseRepository.executeWithCurrentUser(poolRepository, poolRepository,
            apiCall = WaterRepoSuspendE(poolRepository),
            additionalParams = params
        )
    }
}
