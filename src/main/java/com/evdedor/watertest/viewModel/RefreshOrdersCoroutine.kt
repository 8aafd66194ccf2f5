/*
 * Passes the call from orderFreightPriceCall to BaseRepository.executeWithCurrentUser on the order
 * list view model's repository, with no extra parameters, returning its result unchanged.
 */
package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.data.repository.orderFreightPriceCall

class RefreshOrdersCoroutine(private val viewModel: OrderListViewModel) {
    suspend operator fun invoke() =
        BaseRepository.executeWithCurrentUser(
            viewModel.repository, viewModel.repository,
                apiCall = viewModel.repository.orderFreightPriceCall()
            )
}
