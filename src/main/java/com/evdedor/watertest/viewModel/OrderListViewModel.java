/*
 * Keeps a paged order list in one PageState holder and five independent Result holders, each
 * mirrored by a read-only StateFlow view. load either restarts paging or requests the next page
 * through the base class's startPaging, always with a page size of 20. removeOrder edits the
 * current page locally by publishing a filtered copy of the state.
 */
package com.evdedor.watertest.viewModel;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.base.IdleState;
import com.evdedor.watertest.base.LoadType;
import com.evdedor.watertest.base.PageState;
import com.evdedor.watertest.base.PagingViewModel;
import com.evdedor.watertest.base.Result;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.repository.PageRepository;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Screen model for the order lists. Each MutableStateFlow is paired with a StateFlow built over that same
 * holder, so both fields follow one state.
 */
public final class OrderListViewModel extends PagingViewModel {
    public final PageRepository repository;

    public final MutableStateFlow<PageState> state;

    public final StateFlow<PageState> stateFlow;

    public final MutableStateFlow<Result> orders;

    public final StateFlow<Result> ordersFlow;

    public final MutableStateFlow<Result> pendingOrders;

    public final StateFlow<Result> pendingOrdersFlow;

    public final MutableStateFlow<Result> completedOrders;

    public final StateFlow<Result> completedOrdersFlow;

    public final MutableStateFlow<Result> cancelledOrders;

    public final StateFlow<Result> cancelledOrdersFlow;

    public final MutableStateFlow<Result> orderHistory;

    public final StateFlow<Result> orderHistoryFlow;

    public OrderListViewModel(BaseActivity activity) {
        this.repository = new PageRepository(activity);
        // Paging starts from a default PageState, whose onLoadMore and hasMore flags later decide
        // whether load(false) does anything.
        MutableStateFlow<PageState> pageState = StateFlowKt.MutableStateFlow(new PageState());
        this.state = pageState;
        this.stateFlow = FlowKt.asStateFlow(pageState);
        // All five holders start at the same IdleState singleton but are separate holders, so
        // setting one never changes another.
        Result resultStateP = IdleState.INSTANCE;
        MutableStateFlow<Result> ordersState = StateFlowKt.MutableStateFlow(resultStateP);
        this.orders = ordersState;
        this.ordersFlow = FlowKt.asStateFlow(ordersState);
        MutableStateFlow<Result> pendingState = StateFlowKt.MutableStateFlow(resultStateP);
        this.pendingOrders = pendingState;
        this.pendingOrdersFlow = FlowKt.asStateFlow(pendingState);
        MutableStateFlow<Result> completedState = StateFlowKt.MutableStateFlow(resultStateP);
        this.completedOrders = completedState;
        this.completedOrdersFlow = FlowKt.asStateFlow(completedState);
        MutableStateFlow<Result> cancelledState = StateFlowKt.MutableStateFlow(resultStateP);
        this.cancelledOrders = cancelledState;
        this.cancelledOrdersFlow = FlowKt.asStateFlow(cancelledState);
        MutableStateFlow<Result> historyState = StateFlowKt.MutableStateFlow(resultStateP);
        this.orderHistory = historyState;
        this.orderHistoryFlow = FlowKt.asStateFlow(historyState);
    }

    public final void load(boolean refresh) {
        MutableStateFlow<PageState> state = this.state;
        // A refresh always starts. A load-more starts only when none is already running and
        // hasMore is true, so repeated calls while loading, or after the last page, do nothing.
        if (refresh) {
            // The lambda hands the paging continuation to the first-page loader; the load-more
            // branch uses the next-page loader instead.
            startPaging(state, LoadType.REFRESH, 20, c -> LoadOrdersPageContinuationKt.loadOrdersPageContinuation(this, c));
        } else if (!((PageState) state.getValue()).onLoadMore && ((PageState) state.getValue()).hasMore) {
            startPaging(state, LoadType.LOAD_MORE, 20, c -> LoadNextOrdersPageContinuationKt.loadNextOrdersPageContinuation(this, c));
        }
    }

    /**
     * Drops every item whose order id equals orderId, duplicates included, and keeps the rest in
     * order. With no match or an empty list, the items stay the same but a new state is still
     * published. Each item is cast to OrderInfo.
     */
    public final void removeOrder(int orderId) {
        MutableStateFlow<PageState> state = this.state;
        PageState value = state.getValue();
        Iterable items = value.items;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (((OrderInfo) item).getOrder_id() == orderId) {
                continue;
            }
            list.add(item);
        }
        // Only the item list changes; the refresh, loading, load-more, hasMore, page and state
        // values carry over unchanged.
        PageState newState = value.copy(value.getOnRefresh(), value.getOnLoading(), value.onLoadMore, value.hasMore, list, value.getPage(), value.getState());
        // Publish the page state without the removed order
        state.setValue(newState);
    }
}
