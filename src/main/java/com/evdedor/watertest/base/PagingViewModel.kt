package com.evdedor.watertest.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.AppHolder

 /**
  * Base for view models that publish repository results into a StateFlow, launched in
  * viewModelScope so work is cancelled when the view model is cleared.
  */
 abstract class PagingViewModel: ViewModel() {

    fun collectRepositoryState(
        stateFlow: MutableStateFlow<Result>,
        repositoryCall: suspend () -> Result
    ) {
        viewModelScope.launch {
            val state = repositoryCall.invoke()
            when (state) {
                is SuccessState-> {
                    stateFlow.value = SuccessState(state.value)
                    delay(500)
                    // Success is visible for 500 ms and then replaced by a different value;
                    // because StateFlow skips equal values, a later identical SuccessState is
                    // emitted again. A value changed meanwhile (a list edited in place, such as
                    // the new test's typed readings) is the one kept.
                    stateFlow.value = FailureState((stateFlow.value as? SuccessState ?: state).value)
                }

                is Error-> {
                    stateFlow.value = Error(state.message)
                    AppHolder.log(state.message)
                }

                is IdleState-> {
                    stateFlow.value = IdleState
                }
                is LoadingState-> {
                    stateFlow.value = LoadingState
                }
            }
        }
    }

    fun startPaging(
        pagingState: MutableStateFlow<PageState>,//分页数据
        requestType: LoadType,//请求类型
        pageSize: Int = 20,
        repositoryCall: suspend () -> Result//请求方法
    ) {

        val requestType1 = requestType
        when (requestType1) {
            // Refresh resets page to 1 before the request starts.
            LoadType.REFRESH -> pagingState.value =
                pagingState.value.copy(onRefresh = true, onLoadMore = false, page = 1)

            LoadType.LOAD_MORE -> pagingState.value =
                pagingState.value.copy(onRefresh = false, onLoadMore = true)
        }
        viewModelScope.launch {
            val state = repositoryCall.invoke()
            when (state) {
                is SuccessState-> {
                    // Throws ClassCastException if a success value is not a List.
                    @Suppress("UNCHECKED_CAST")
                    val pagingData = state.value as List<Any>
                    val items = when (requestType1) {
                        LoadType.REFRESH -> pagingData
                        // Appends to the items held when the response arrives, not when the
                        // request started.
                        LoadType.LOAD_MORE -> pagingState.value.items + pagingData
                    }
                    // A full page means more may exist: with pageSize 20, 20 items gives true and
                    // 7 gives false.
                    val hasMore = pagingData.size == pageSize
                    pagingState.value = PageState(
                        onLoading = false,
                        onRefresh = false,
                        onLoadMore = false,
                        hasMore = hasMore,
                        items = items,
                        // A loaded page moves the page on; the load-more calls fetch page + 1.
                        page = if (requestType1 == LoadType.LOAD_MORE) pagingState.value.page + 1 else pagingState.value.page,
                       state = SuccessState(Unit)
                    )
                    delay(500)
                    pagingState.value = pagingState.value.copy(
                        state = FailureState(Unit)
                    )
                }
                is Error-> {
                    // Keeps the existing items so a failed request does not clear the list; the
                    // refresh or load-more is over, so a later one can start.
                    pagingState.value = pagingState.value.copy(
                        onLoading = false, onRefresh = false, onLoadMore = false
                    )
                    AppHolder.log(state.message)

                }
                is IdleState-> {
                    // Idle clears the list and allows further loading.
                    pagingState.value = pagingState.value.copy(
                        onLoading = false,
                        items = emptyList(),
                        hasMore=true
                        )
                }
                is LoadingState-> {
                    pagingState.value = pagingState.value.copy(
                        onLoading = true,
                        items = emptyList()
                    )
                }
            }
        }
    }
}
