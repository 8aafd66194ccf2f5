/*
 * A no-argument click action whose constructor fixes its kind. The list constructor gives kind 1,
 * which hands the list element at index to the callback. The state constructor gives kind 0, which
 * sends the index as a selection and then sets the state to false.
 */
package com.evdedor.watertest.ui.pool;

import androidx.compose.runtime.MutableState;
import com.evdedor.watertest.base.CommonClick;
import com.evdedor.watertest.base.SelectQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 callback;
    // Holds the item list for kind 1, or the visibility state for kind 0.
    public final Object target;

    public ListItemClickAction(int i, Function1 callback, List list) {
        this.kind = 1;
        this.callback = callback;
        this.target = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: index 3 sends a CommonClick of SelectQuery("3"). The callback runs
                // before the state is set to false.
                this.callback.invoke(new CommonClick(new SelectQuery(String.valueOf(this.index))));
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // An index outside the list's range throws from List.get, so the callback is not
                // called.
                this.callback.invoke(((List) this.target).get(this.index));
                return Unit.INSTANCE;
        }
    }

    public ListItemClickAction(MutableState state, Function1 callback, int i) {
        this.kind = 0;
        this.callback = callback;
        this.index = i;
        this.target = state;
    }
}
