package com.evdedor.watertest.viewModel

import android.content.Context
import com.evdedor.watertest.base.LoadType
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.base.IdleState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.repository.InboxRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InboxViewModel(context: Context) : PagingViewModel() {

    val inboxRepository = InboxRepository(context)

    /**
     * Paged inbox state. LoadMoreInboxCoroutine reads its page to pick the next one.
     */
    private val _inboxState = MutableStateFlow(PageState())
    val inboxFlow = _inboxState.asStateFlow()

    private val _productState = MutableStateFlow<Result>(IdleState)
    val productFlow = _productState.asStateFlow()

    private val _orderState = MutableStateFlow<Result>(IdleState)
    val orderFlow = _orderState.asStateFlow()

    private val _userState = MutableStateFlow<Result>(IdleState)
    val userFlow = _userState.asStateFlow()

    // The names the message screens use: the inbox pages (DeleteMsgAction drops a deleted row from
    // them), the message read (ShowMsgFromIntent), the delete's result (MsgScreen).
    val inboxState get() = _inboxState
    val productState get() = _productState
    val messageState = MutableStateFlow<Result>(IdleState)

    /**
     * The unread messages (getMessageUnread): the value of a success is their list, so the count is
     * its size. The callers that refresh it after login publish it under the user state.
     */
    val unreadState get() = userFlow

    fun loadUnreadCount() = collectRepositoryState(_userState, RefreshInboxCoroutine(this)::invoke)

    /**
     * A refresh always runs. Load-more runs only when no load is in flight and hasMore is true,
     * which keeps the same page from being fetched twice.
     */
    fun loadItems(refresh: Boolean) {
        if (refresh) {
            startPaging(_inboxState, LoadType.REFRESH, repositoryCall = FetchFirstPageAction(this)::invoke)
        } else if (!_inboxState.value.onLoadMore && _inboxState.value.hasMore) {
            startPaging(_inboxState, LoadType.LOAD_MORE, repositoryCall = LoadMoreInboxCoroutine(this)::invoke)
        }
    }

}
