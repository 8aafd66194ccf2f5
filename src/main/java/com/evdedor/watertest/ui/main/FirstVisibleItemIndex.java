/*
 * Wraps a LazyListState as a no-argument function that reports the index of the last entry in the
 * list's currently visible items. Every kind computes the same value, so kind only tells instances
 * apart.
 */
package com.evdedor.watertest.ui.main;

import java.util.List;

public final class FirstVisibleItemIndex implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Read on each invoke, so the result reflects the layout at call time, not at construction.
     */
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public FirstVisibleItemIndex(androidx.compose.foundation.lazy.LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    /**
     * Returns the index of the last item shown (where paging looks for the end of the list), or
     * null when no item is shown, so callers must accept null.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The result is taken from the last entry of the visible items. For example, if
                // the visible entries have indices 3, 4, 5, 6 and 7, it yields 7. lastOrNull gives
                // null when nothing is visible.
                androidx.compose.foundation.lazy.LazyListItemInfo info =
                        (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.listState.getLayoutInfo().getVisibleItemsInfo());
                // The result is boxed as an Integer so the null case can pass through the Object
                // return type.
                return info == null ? null : info.getIndex();
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListItemInfo info =
                        (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.listState.getLayoutInfo().getVisibleItemsInfo());
                return info == null ? null : info.getIndex();
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyListItemInfo info =
                        (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.listState.getLayoutInfo().getVisibleItemsInfo());
                return info == null ? null : info.getIndex();
            }
            // The default branch covers kind 3 and any other value with the same computation.
            default: {
                androidx.compose.foundation.lazy.LazyListItemInfo info =
                        (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.listState.getLayoutInfo().getVisibleItemsInfo());
                return info == null ? null : info.getIndex();
            }
        }
    }
}
