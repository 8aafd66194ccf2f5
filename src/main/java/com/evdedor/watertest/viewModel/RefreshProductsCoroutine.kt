/*
 * Passes the call from productTypeListCall to BaseRepository.executeWithCurrentUser on the shop
 * repository, with no extra parameters, returning its result unchanged.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.productTypeListCall

class RefreshProductsCoroutine(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() =
        BaseRepository.executeWithCurrentUser(
            viewModel.repository, viewModel.repository,
                apiCall = viewModel.repository.productTypeListCall()
            )
}
