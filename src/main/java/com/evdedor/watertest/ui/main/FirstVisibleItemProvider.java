/*
 * On invoke, passes the list from gridState.g().m to m_2.d0 and returns the a field of the o_2 it
 * gets back, boxed as an Integer. Both branches run the same code, so kind does not change the
 * result.
 */
package com.evdedor.watertest.ui.main;

import androidx.compose.foundation.lazy.grid.o_2;
import androidx.compose.foundation.lazy.grid.x_2;

import java.util.List;

import wb.m_2;

public final class FirstVisibleItemProvider implements ic.a_2 {

    public final int kind;
    public final x_2 gridState;

    public FirstVisibleItemProvider(x_2 gridState, int kind) {
        this.kind = kind;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        x_2 state = this.gridState;
        switch (kind) {
            case 0: {
                // When d0 returns null, invoke returns null instead of an Integer.
                o_2 item = (o_2) m_2.d0((List) state.g().m);
                return item != null ? (Object) Integer.valueOf(item.a) : null;
            }
            default: {
                o_2 item = (o_2) m_2.d0((List) state.g().m);
                return item != null ? (Object) Integer.valueOf(item.a) : null;
            }
        }
    }
}
