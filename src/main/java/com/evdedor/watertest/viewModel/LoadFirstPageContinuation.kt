/*
 * Loads page 1, the first page, from the pool repository.
 */
package com.evdedor.watertest.viewModel

@Suppress("unchecked_cast")
class LoadFirstPageContinuation(private val viewModel: PoolListViewModel) { suspend operator fun invoke() = viewModel.poolRepository.loadPage(1) }
