/*
 * Allocates a fresh, empty array with one slot per element of the flows array in c, and the kind
 * number fixed at construction picks its element type. g_2 builds one for each collection and
 * passes it the same flows array it combines, so the array length matches the number of flows.
 */
package com.stripe.android.paymentsheet.forms;

import com.stripe.android.uicore.elements.g1;

import java.util.List;

import ic.a_2;

public final class e_2 implements a_2 {
    public final int a;

    public e_2(kotlinx.coroutines.flow.h_2[] flows, int kind) {
        this.a = kind;
        this.c = flows;
    }

    // Allocates the array that holds the latest value of each combined flow.
    @Override
    public final Object invoke() {
        // Kinds 0, 1, 6, 7, 8, 11, 13 and 14 give List arrays; 2, 3, 5, 10 and 12 give g1; 4 gives
        // vb.k_2; 9 gives String; 15 and any other number give Object.
        switch (a) {
            case 0:
                return new List[this.c.length];
            case 1:
                return new List[this.c.length];
            case 2:
                return new g1[this.c.length];
            case 3:
                return new g1[this.c.length];
            case 4:
                return new vb.k_2[this.c.length];
            case 5:
                return new g1[this.c.length];
            case 6:
                return new List[this.c.length];
            case 7:
                return new List[this.c.length];
            case 8:
                return new List[this.c.length];
            case 9:
                return new String[this.c.length];
            case 10:
                return new g1[this.c.length];
            case 11:
                return new List[this.c.length];
            case 12:
                return new g1[this.c.length];
            case 13:
                return new List[this.c.length];
            case 14:
                return new List[this.c.length];
            case 15:
                return new Object[this.c.length];
            default:
                return new Object[this.c.length];
        }
    }
    public final kotlinx.coroutines.flow.h_2[] c;


}
