package com.evdedor.watertest.viewModel

import com.evdedor.watertest.base.BaseRepository
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.shopCartStatusCall

/**
 * 购物车状态 (getUserShopCartStatus): [{"status": 1}] when the cart already holds a test's
 * one-click products, else 2.
 */
suspend fun ShopViewModel.loadCartStatusContinuation(): Result =
    repository.let { BaseRepository.executeWithCurrentUser(it, it, apiCall = it.shopCartStatusCall()) }
