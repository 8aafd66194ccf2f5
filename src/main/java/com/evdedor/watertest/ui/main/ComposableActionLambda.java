/*
 * Holds a page state and an event callback and, when invoked with a composer and a change value,
 * draws one of several list screens picked by kind. Kind 0 draws the orders content, kinds 1 and 2
 * the paged list screen, kind 3 the list screen, kind 4 the water-test reports content, and any
 * other value the paged items screen. Every branch passes the same stored state and callback, and
 * no field changes after construction, so one instance can be invoked many times.
 */
package com.evdedor.watertest.ui.main;

import com.evdedor.watertest.base.PageState;
import com.evdedor.watertest.ui.pool.PoolScreenKt;

import lists.ListScreensKt;
import paging.PagedScreensKt;

public final class ComposableActionLambda implements ic.e_2 {
    public final int kind;
    public final PageState pageState;
    public final ic.c_2 onEvent;

    /**
     * Always yields kind 0, the orders content, whatever the trailing int is.
     */
    public ComposableActionLambda(PageState pageState, ic.c_2 oneArgAction, int unused) {
        this.kind = 0;
        this.pageState = pageState;
        this.onEvent = oneArgAction;
    }

    /**
     * Lets the caller pick any kind; values other than 0 to 4 fall to the default branch.
     */
    public ComposableActionLambda(ic.c_2 oneArgAction, PageState pageState, int unused, int kind) {
        this.kind = kind;
        this.onEvent = oneArgAction;
        this.pageState = pageState;
    }

    @Override
    public final Object f(Object rawComposer, Object changed) {
        switch (this.kind) {
            case 0: {
                // The change argument must be a non-null Integer, because the cast and getClass
                // call on the next line throw otherwise; its value is not read further.
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                MainScreensKt.OrdersContent(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
            case 1: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                // Kinds 1 and 2 run identical code, so either value gives the same screen.
                PagedScreensKt.PagedListScreen(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
            case 2: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                PagedScreensKt.PagedListScreen(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
            case 3: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                ListScreensKt.ListScreen(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
            case 4: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                PoolScreenKt.WaterTestReportsContent(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
                ((Integer) changed).getClass();
                PagedScreensKt.PagedItemsScreen(androidx.compose.runtime.b_2.B(1), composer, this.pageState, this.onEvent);
                break;
            }
        }
        // Every branch returns this same constant, so the return value does not show which screen
        // was drawn.
        return vb.a0_2.a;
    }
}
