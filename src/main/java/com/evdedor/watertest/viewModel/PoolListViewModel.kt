package com.evdedor.watertest.viewModel

import android.content.Context
import com.evdedor.watertest.base.LoadType
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.base.FailureState
import com.evdedor.watertest.base.IdleState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.data.repository.PageRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one StateFlow per screen section. Writes go through the private mutable fields, and
 * readers only get read-only views.
 */
class PoolListViewModel(context: Context) : PagingViewModel() {

    val poolRepository = PageRepository2(context)

    private val _poolListState = MutableStateFlow<Result>(IdleState)
    val poolListFlow: StateFlow<Result> = _poolListState.asStateFlow()
    /** The pool surfaces (getPoolSurfaceList) on the pool form. */
    val poolListState: MutableStateFlow<Result> get() = _poolListState

    private val _productState = MutableStateFlow<Result>(IdleState)
    val productFlow = _productState.asStateFlow()
    /** The sanitizers for the pool type (getPoolSanitizerList) on the pool form. */
    val productState: MutableStateFlow<Result> get() = _productState

    private val _messageState = MutableStateFlow<Result>(IdleState)
    val messageFlow = _messageState.asStateFlow()
    /** The user's pools (getPoolList, reloadAll). */
    val messageState: MutableStateFlow<Result> get() = _messageState

    /** Saving a pool (addUserPool), deleting one (delUserPool), making one the default (setUserPoolDefault). */
    val savePoolState = MutableStateFlow<Result>(IdleState)
    val poolState = MutableStateFlow<Result>(IdleState)
    val poolDetailsState = MutableStateFlow<Result>(IdleState)

    private val _orderState = MutableStateFlow<Result>(IdleState)
    val orderFlow = _orderState.asStateFlow()

    private val _userState = MutableStateFlow<Result>(IdleState)
    val userFlow = _userState.asStateFlow()

    /**
     * Paged pool list. Its onLoadMore and hasMore flags decide whether loadPools fetches another
     * page.
     */
    private val _poolListStateHolder = MutableStateFlow(PageState())
    val poolListStateFlow: StateFlow<PageState> = _poolListStateHolder.asStateFlow()

    private val _sensorState = MutableStateFlow<Result>(IdleState)
    val sensorFlow: StateFlow<Result> = _sensorState.asStateFlow()

    private val _reportState = MutableStateFlow<Result>(
        IdleState
    )
    val reportFlow = _reportState.asStateFlow()

    private val _optionState = MutableStateFlow<Result>(IdleState)
    val optionFlow: StateFlow<Result> = _optionState.asStateFlow()
    /** The new test's options (getPoolDetectionOption for its pool), each with the value typed in option_input. */
    val optionState: MutableStateFlow<Result> get() = _optionState


    private val _alertState = MutableStateFlow<Result>(IdleState)
    val alertFlow: StateFlow<Result> = _alertState.asStateFlow()
    /** A Clear-water report (getPoolDetectionDetail). */
    val alertState: MutableStateFlow<Result> get() = _alertState

    private val _settingsState = MutableStateFlow<Result>(IdleState)
    val settingsFlow: StateFlow<Result> = _settingsState.asStateFlow()
    /** A Green or Cloudy report (getGCPoolDetectionDetail). */
    val settingsState: MutableStateFlow<Result> get() = _settingsState

    /** A test deleted (delPoolDetection) and a new test submitted (addPoolDetection). */
    val detectionState = MutableStateFlow<Result>(IdleState)
    val submitDetectionState = MutableStateFlow<Result>(IdleState)

    private val _profileState = MutableStateFlow<Result>(IdleState)
    val profileFlow = _profileState.asStateFlow()

    /**
     * Starts from a default PoolInfo rather than Initial, so collectors always receive a usable
     * value.
     */
    private val _poolDetailState = MutableStateFlow(PoolInfo())
    val poolDetailFlow: StateFlow<PoolInfo> = _poolDetailState.asStateFlow()


    /**
     * A refresh always restarts paging. Load-more is skipped while one is already running or when
     * no pages remain, so repeated scroll events don't fetch the same page twice.
     */
    fun loadPools(refresh: Boolean) {
        if (refresh) {
            startPaging(_poolListStateHolder, LoadType.REFRESH, repositoryCall = LoadFirstPageContinuation(this)::invoke)
        } else if (!_poolListStateHolder.value.onLoadMore && _poolListStateHolder.value.hasMore) {
            startPaging(_poolListStateHolder, LoadType.LOAD_MORE, repositoryCall = NextPageContinuation(this)::invoke)
        }
    }

    fun reloadAll() {
        // The ClearData result is published on the message flow, not on the pool list.
        collectRepositoryState(_messageState, ClearDataContinuation(this)::invoke)
    }

    /**
     * Drops every pool with this detection_id locally and keeps the other page fields. No
     * repository call is made.
     */
    fun removePool(detectionId: Int) {
        val current = _poolListStateHolder.value
        val updatedList = current.items.filter { (it as PoolInfo).detection_id != detectionId }

        _poolListStateHolder.value = current.copy(
            items = updatedList
        )
    }

    /**
     * Replaces the whole detail value. StateFlow emits nothing if the new value equals the current
     * one.
     */
    fun updatePoolDetail(info: PoolInfo) {
        _poolDetailState.value = info.copy()
    }

    fun updateOptionValue(optionId: Int, newValue: String) {
        // 1. Inspect only the ResultState we care about (_optionState); only success or failure states are updated
        val current = _optionState.value
        // Any other state, such as Initial, has no list to patch, so the call does nothing. A
        // Failure that carries data is re-emitted as Success after patching.
        if (current !is SuccessState && current !is FailureState) {
            return
        }

        // 2. Extract the PoolInfo list or fall back to empty
        @Suppress("UNCHECKED_CAST")
        val items = current.value as? List<PoolInfo>
            ?: emptyList()

        // 3. Produce an updated list with the new value for the matching option
        val updatedItems = items.map { pool ->
            if (pool.option_id == optionId) {
                // Every pool sharing this option_id gets the new value, not just the first match.
                pool.copy(option_input = newValue)
            } else {
                pool
            }
        }

        // 4. Emit the updated list as a success
        _optionState.value = SuccessState(updatedItems)


    }

}
