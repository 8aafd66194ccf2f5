/*
 * Hands a WaterRepoSuspendK built on the shop repository, with a product_id parameter, to
 * BaseRepository.executeWithCurrentUser.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.WaterRepoSuspendK

class ProductByIdCoroutine(
    private val viewModel: ShopViewModel,
    private val productId: Int
) {
    suspend operator fun invoke() = run {
        // Parameters are strings, so product 7 goes out as "7".
        val idStr = productId.toString()
        BaseRepository.executeWithCurrentUser(
            viewModel.repository, viewModel.repository,
                additionalParams = mapOf("product_id" to idStr),
                apiCall = WaterRepoSuspendK(viewModel.repository)
            )
    }

}
