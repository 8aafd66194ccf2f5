/*
 * Collects a flow of nullable item indices and holds the page state by reference, reading it
 * afresh on each emit, so each check sees the items and flags current at that moment. When the
 * check passes, a single fixed event goes to the callback. Kinds 1 and 2 skip the in-progress
 * check and can fire again while a load is running. Every other kind also requires onLoadMore to
 * be false.
 */
package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.PageState;
import com.evdedor.watertest.base.SheetStateI;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

// Sends the load event once the collected index reaches the end of the loaded items.
public final class PageScrollCollector implements FlowCollector {
    public final int kind;
    /**
     * Shared with the owner and never copied; the checks depend on its items, onLoadMore and
     * hasMore being current.
     */
    public final PageState state;
    /**
     * Receives the load event; it is called at most once per emitted value.
     */
    public final Function1 onEvent;

    public PageScrollCollector(PageState pageState, Function1 oneArgAction, int kind) {
        this.kind = kind;
        this.state = pageState;
        this.onEvent = oneArgAction;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Integer i = (Integer) value;
                PageState pageState = state;
                // Order matters: the empty check runs first, then the null check runs before i is
                // unboxed for the comparison. With 20 items, an index of 19 or more passes and 18
                // does not.
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && !pageState.onLoadMore && pageState.hasMore) {
                    // The same instance is sent each time, so repeated emits at the end send
                    // repeated events unless a flag blocks them.
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                // Returns without suspending, so the continuation is not used.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Integer i = (Integer) value;
                PageState pageState = state;
                // Unlike kind 0, this branch does not check onLoadMore, so every qualifying emit
                // fires even during a load.
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && pageState.hasMore) {
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Integer i = (Integer) value;
                PageState pageState = state;
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && pageState.hasMore) {
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Integer i = (Integer) value;
                PageState pageState = state;
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && !pageState.onLoadMore && pageState.hasMore) {
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Integer i = (Integer) value;
                PageState pageState = state;
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && !pageState.onLoadMore && pageState.hasMore) {
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The default branch covers kind 5 and any other value, using the same checks as kind
            // 0.
            default: {
                Integer i = (Integer) value;
                PageState pageState = state;
                if (!pageState.items.isEmpty() && i != null && i >= pageState.items.size() - 1 && !pageState.onLoadMore && pageState.hasMore) {
                    onEvent.invoke(SheetStateI.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
