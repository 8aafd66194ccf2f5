/*
 * Requests the page after poolListStateFlow's current page from the pool repository, so page 3
 * leads to 4.
 */
package com.evdedor.watertest.viewModel

@Suppress("unchecked_cast")
class NextPageContinuation(private val viewModel: PoolListViewModel) { suspend operator fun invoke() = viewModel.poolRepository.let { it.loadPage(viewModel.poolListStateFlow.value.page + 1) } }
