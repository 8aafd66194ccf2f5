/*
 * Builds the form fields for saving a pool from a PoolInfo and runs the save through
 * BaseRepository.executeWithCurrentUser on the view model's pool repository, with
 * WaterRepoSuspendG as the call. Each of the ten fields is added only when set, so the map can
 * hold anywhere from zero to ten entries, all as strings.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.repository.WaterRepoSuspendG
import java.util.HashMap

class SavePoolInfoCoroutine(
    private val viewModel: PoolListViewModel,
    private val poolInfo : PoolInfo
) {

    /**
     * This runs with the PoolListViewModel as receiver, so poolRepository is that view model's,
     * and the call's result is returned unchanged.
     */
    suspend operator fun invoke() = with(viewModel) {

        BaseRepository.executeWithCurrentUser(poolRepository, poolRepository,
            apiCall = WaterRepoSuspendG(poolRepository),
            additionalParams = HashMap<String, String>().apply {
                // empty texts and zero ids are left out of the request
                poolInfo.pool_id.takeIf { it != 0 }?.run{
                    // A pool_id of 0 puts no key at all, while an id of 12 is sent as the text
                    // "12".
                    put("pool_id", toString())
                }
                poolInfo.pool_address_line.takeIf { it.isNotEmpty() }?.run{
                    put("pool_address_line", this)
                }
                poolInfo.pool_city.takeIf { it.isNotEmpty() }?.run{
                    put("pool_city", this)
                }
                poolInfo.pool_state.takeIf { it.isNotEmpty() }?.run{
                    put("pool_state", this)
                }
                poolInfo.pool_postcode.takeIf { it.isNotEmpty() }?.run{
                    put("pool_postcode", this)
                }
                poolInfo.pool_type.takeIf { it.isNotEmpty() }?.run{
                    put("pool_type", this)
                }
                // The volume is a string here, so it is passed on as typed, without parsing or
                // unit checks.
                poolInfo.pool_volume.takeIf { it.isNotEmpty() }?.run{
                    put("pool_volume", this)
                }
                poolInfo.pool_surface_id.takeIf { it != 0 }?.run{
                    put("pool_surface_id", toString())
                }
                poolInfo.pool_sanitizer_id.takeIf { it != 0 }?.run{
                    put("pool_sanitizer_id", toString())
                }
                // A pool_default of 0 is never sent; only a non-zero value reaches the map, as "1"
                // for 1.
                poolInfo.pool_default.takeIf { it != 0 }?.run{
                    put("pool_default", toString())
                }
            }
        )
    }
}
