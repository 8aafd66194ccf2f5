package com.evdedor.watertest.ui.main;

import java.util.List;

/**
 * All kinds run the same lookup, so kind never changes the result.
 */
public final class FirstVisibleItemIndex implements ic.a_2 {
    public final int kind;
    public final androidx.compose.foundation.lazy.e0_2 listState;

    public FirstVisibleItemIndex(androidx.compose.foundation.lazy.e0_2 listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    /**
     * Returns null when the lookup on listState.h().k gives null, so callers must accept null. The
     * cast to List is unchecked, and a non-List there throws.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.v_2 info =
                        (androidx.compose.foundation.lazy.v_2) wb.m_2.d0((List) this.listState.h().k);
                return info == null ? null : info.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.v_2 info =
                        (androidx.compose.foundation.lazy.v_2) wb.m_2.d0((List) this.listState.h().k);
                return info == null ? null : info.a;
            }
            case 2: {
                androidx.compose.foundation.lazy.v_2 info =
                        (androidx.compose.foundation.lazy.v_2) wb.m_2.d0((List) this.listState.h().k);
                return info == null ? null : info.a;
            }
            default: {
                androidx.compose.foundation.lazy.v_2 info =
                        (androidx.compose.foundation.lazy.v_2) wb.m_2.d0((List) this.listState.h().k);
                return info == null ? null : info.a;
            }
        }
    }
}
