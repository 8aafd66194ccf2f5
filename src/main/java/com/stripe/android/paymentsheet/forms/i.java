/*
 * Produces one combined value from the elements of a list. On each call, invoke snapshots
 * getValue() of every element into a new list in list order. It then reduces that snapshot in the
 * way chosen by the kind number given at construction. Because the list is read again on each
 * call, the result reflects current values and any elements added since construction.
 */
package com.stripe.android.paymentsheet.forms;

import com.stripe.android.uicore.elements.g1;

import java.util.ArrayList;
import java.util.Iterator;

import ic.a_2;

import kotlinx.coroutines.flow.m1_2;

public final class i implements a_2 {
    /**
     * Kind number: kinds 0, 4, 5, 6, 9 and 11 share one reduction with the default case, 1, 2, 3
     * and 8 share another, and 7 and 10 each have their own.
     */
    public final int a;

    /**
     * Stores the list reference itself, so later changes to that list are visible to invoke.
     */
    public i(int kind, ArrayList items) {
        this.a = kind;
        this.c = items;
    }

    // Reads the current value of every state flow and combines the values per kind.
    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ArrayList items = this.c;
                // The capacity comes from wb.n_2.I applied to the list and 10, and it only sizes
                // the backing array; the list still grows as values are added.
                ArrayList value = new ArrayList(wb.n_2.I(items, 10));
                for (Object item : items) {
                    // Each element must be an m1_2; any other element makes the cast throw
                    // ClassCastException, and the call ends without a result.
                    value.add(((m1_2) item).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value));
            case 1:
                ArrayList items1 = this.c;
                ArrayList value1 = new ArrayList(wb.n_2.I(items1, 10));
                for (Object item1 : items1) {
                    value1.add(((m1_2) item1).getValue());
                }
                // The cast requires the value from wb.m_2.W to be a g1 or null, or a
                // ClassCastException is thrown.
                return (g1) wb.m_2.W(wb.m_2.S(value1));
            case 2:
                ArrayList items2 = this.c;
                ArrayList value2 = new ArrayList(wb.n_2.I(items2, 10));
                for (Object item2 : items2) {
                    value2.add(((m1_2) item2).getValue());
                }
                return (g1) wb.m_2.W(wb.m_2.S(value2));
            case 3:
                ArrayList items3 = this.c;
                ArrayList value3 = new ArrayList(wb.n_2.I(items3, 10));
                for (Object item3 : items3) {
                    value3.add(((m1_2) item3).getValue());
                }
                return (g1) wb.m_2.W(wb.m_2.S(value3));
            case 4:
                ArrayList items4 = this.c;
                ArrayList value4 = new ArrayList(wb.n_2.I(items4, 10));
                for (Object item4 : items4) {
                    value4.add(((m1_2) item4).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value4));
            case 5:
                ArrayList items5 = this.c;
                ArrayList value5 = new ArrayList(wb.n_2.I(items5, 10));
                for (Object item5 : items5) {
                    value5.add(((m1_2) item5).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value5));
            case 6:
                ArrayList items6 = this.c;
                ArrayList value6 = new ArrayList(wb.n_2.I(items6, 10));
                for (Object item6 : items6) {
                    value6.add(((m1_2) item6).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value6));
            case 7:
                ArrayList items7 = this.c;
                ArrayList value7 = new ArrayList(wb.n_2.I(items7, 10));
                for (Object item7 : items7) {
                    value7.add(((m1_2) item7).getValue());
                }
                // Unlike the other cases, the snapshot goes straight to wb.m_2.b0 with an empty
                // string, three nulls and 62, and that result is returned without a cast.
                return wb.m_2.b0(value7, "", null, null, null, 62);
            case 8:
                ArrayList items8 = this.c;
                ArrayList value8 = new ArrayList(wb.n_2.I(items8, 10));
                for (Object item8 : items8) {
                    value8.add(((m1_2) item8).getValue());
                }
                return (g1) wb.m_2.W(wb.m_2.S(value8));
            case 9:
                ArrayList items9 = this.c;
                ArrayList value9 = new ArrayList(wb.n_2.I(items9, 10));
                for (Object item9 : items9) {
                    value9.add(((m1_2) item9).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value9));
            case 10:
                ArrayList items10 = this.c;
                ArrayList value10 = new ArrayList(wb.n_2.I(items10, 10));
                for (Object item10 : items10) {
                    value10.add(((m1_2) item10).getValue());
                }
                // Scans in list order and returns the first non-null value. For values null, x, y
                // it returns x, and an empty list goes straight to the null return.
                Iterator it = value10.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Casting null to g1 cannot fail, so only a non-null value of another type
                        // throws here.
                        if (((g1) next) != null) {
                            return (g1) next;
                        }
                    } else {
                        // No non-null value was found.
                        return (g1) null;
                    }
                }
            case 11:
                ArrayList items11 = this.c;
                ArrayList value11 = new ArrayList(wb.n_2.I(items11, 10));
                for (Object item11 : items11) {
                    value11.add(((m1_2) item11).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value11));
            // Any kind above 11 or below 0 runs this default, which matches cases 0, 4, 5, 6, 9
            // and 11.
            default:
                ArrayList items12 = this.c;
                ArrayList value12 = new ArrayList(wb.n_2.I(items12, 10));
                for (Object item : items12) {
                    value12.add(((m1_2) item).getValue());
                }
                return wb.n_2.J(wb.m_2.r0(value12));
        }
    }

    /**
     * Final and assigned only in the constructor; every case reads it, and an empty list gives an
     * empty snapshot.
     */
    public final ArrayList c;


}
