package com.evdedor.watertest.viewModel;

import com.evdedor.watertest.base.BaseActivity;
import com.evdedor.watertest.base.LoadType;
import com.evdedor.watertest.base.PageState;
import com.evdedor.watertest.base.PagingViewModel;
import com.evdedor.watertest.base.ResultStateP;
import com.evdedor.watertest.data.model.OrderInfo;
import com.evdedor.watertest.data.repository.PageRepository;

import java.util.ArrayList;

import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.o1_2;
import kotlinx.coroutines.flow.v0_2;

/**
 * Screen model for the order lists. Each o1_2 holder is paired with a v0_2 built over that same
 * holder, so both fields follow one state.
 */
public final class OrderListViewModel extends PagingViewModel {
    public final PageRepository repository;

    public final o1_2 state;

    public final v0_2 stateFlow;

    public final o1_2 orders;

    public final v0_2 ordersFlow;

    public final o1_2 pendingOrders;

    public final v0_2 pendingOrdersFlow;

    public final o1_2 completedOrders;

    public final v0_2 completedOrdersFlow;

    public final o1_2 cancelledOrders;

    public final v0_2 cancelledOrdersFlow;

    public final o1_2 orderHistory;

    public final v0_2 orderHistoryFlow;

    public OrderListViewModel(BaseActivity activity) {
        this.repository = new PageRepository(activity);
        o1_2 pageState = j.b(new PageState(false, false, false, null, 127));
        this.state = pageState;
        this.stateFlow = new v0_2(pageState);
        // All five order lists start from the one shared IDLE value, but each gets its own holder,
        // so they change independently.
        ResultStateP resultStateP = ResultStateP.IDLE;
        o1_2 ordersState = j.b(resultStateP);
        this.orders = ordersState;
        this.ordersFlow = new v0_2(ordersState);
        o1_2 pendingState = j.b(resultStateP);
        this.pendingOrders = pendingState;
        this.pendingOrdersFlow = new v0_2(pendingState);
        o1_2 completedState = j.b(resultStateP);
        this.completedOrders = completedState;
        this.completedOrdersFlow = new v0_2(completedState);
        o1_2 cancelledState = j.b(resultStateP);
        this.cancelledOrders = cancelledState;
        this.cancelledOrdersFlow = new v0_2(cancelledState);
        o1_2 historyState = j.b(resultStateP);
        this.orderHistory = historyState;
        this.orderHistoryFlow = new v0_2(historyState);
    }

    /**
     * A refresh always restarts paging. Otherwise the next page is requested only when no
     * load-more is running and hasMore is set, so repeated scroll triggers are ignored.
     */
    public final void load(boolean refresh) {
        o1_2 state = this.state;
        if (refresh) {
            PagingViewModel.startPaging(this, state, LoadType.REFRESH, new LoadOrdersPageContinuation(this, null));
        } else if (!((PageState) state.getValue()).onLoadMore && ((PageState) state.getValue()).hasMore) {
            PagingViewModel.startPaging(this, state, LoadType.LOAD_MORE, new LoadNextOrdersPageContinuation(this, null));
        }
    }

    /**
     * Every item whose order_id matches is dropped, so duplicates all go. An id that is not
     * present still publishes a fresh state with the same items.
     */
    public final void removeOrder(int orderId) {
        o1_2 state = this.state;
        PageState value = (PageState) state.getValue();
        Iterable items = value.items;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (((OrderInfo) item).getOrder_id() == orderId) {
                continue;
            }
            list.add(item);
        }
        PageState newState = PageState.copy(value, false, false, false, list, null, 111);
        // Publish the page state without the removed order
        state.m(null, newState);
    }
}
