/*
 * Wraps a list as a one-argument function over an index. Invoking it converts the argument to an
 * int and reads that position, and returns null for every kind.
 */
package com.evdedor.watertest.ui.main;

import java.util.List;

public final class ListItemGetter implements ic.c_2 {
    public final int kind;
    /**
     * The list is read at invoke time, so changes made to it after construction are seen.
     */
    public final List list;

    public ListItemGetter(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                // Any Number is accepted, and intValue truncates: 2.9 reads index 2, and a long
                // outside int range wraps. A null index throws NullPointerException here.
                int i = ((Number) index).intValue();
                // Throws IndexOutOfBoundsException for an index below 0 or at or beyond the list's
                // size.
                this.list.get(i);
                break;
            }
            case 1: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 2: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 3: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 4: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 5: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 6: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 7: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 8: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            case 9: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
            default: {
                int i = ((Number) index).intValue();
                this.list.get(i);
                break;
            }
        }
        // The result is null for every kind and for every index that does not throw.
        return null;
    }
}
