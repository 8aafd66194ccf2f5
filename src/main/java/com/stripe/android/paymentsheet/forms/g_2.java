/*
 * Acts as a flow that combines the flows array c when it is collected, and the kind number given
 * at construction chooses how. Each call to a builds a fresh e_2 of the same kind to allocate the
 * per-flow array, plus a fresh transform object. It then hands both, with the continuation, the
 * collector and the flows, to kotlinx.coroutines.flow.internal.c_2.a. A kind number must stay
 * paired across the two classes, because e_2's case for that number sets the array element type
 * used beside this case's transform.
 */
package com.stripe.android.paymentsheet.forms;

import com.stripe.android.ui.core.elements.p0_2;
import com.stripe.android.ui.core.elements.w0_2;
import com.stripe.android.ui.core.elements.z0_2;
import com.stripe.android.uicore.elements.b3_2;
import com.stripe.android.uicore.elements.c3_2;
import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.n1_2;
import com.stripe.android.uicore.elements.x2_2;
import com.stripe.android.uicore.elements.y2_2;

import kotlin.coroutines.Continuation;

import vb.a0_2;

public final class g_2 implements kotlinx.coroutines.flow.h_2 {
    /**
     * Kind number: 0 through 13 each select their own case in a, and every other value, including
     * 14 and negatives, runs the default case.
     */
    public final int a;

    /**
     * Keeps the caller's array reference rather than a copy, so the same array object is shared
     * with every e_2 built in a.
     */
    public g_2(kotlinx.coroutines.flow.h_2[] flows, int kind) {
        this.a = kind;
        this.c = flows;
    }

    // Combines the flows with the transform that belongs to this kind.
    @Override
    public final Object a(final kotlinx.coroutines.flow.i collector, Continuation continuation) {
        // Every case follows one pattern, in which only the e_2 kind and the transform class
        // differ, and each transform is created with 3 and null.
        switch (a) {
            case 0:
                kotlinx.coroutines.flow.h_2[] flows = this.c;
                // The same flows array goes to e_2 and is also the last argument, so the allocated
                // array's length equals the number of flows combined; an empty flows array gives a
                // zero-length array.
                Object result = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows, 0), new f_2(3, null), continuation, collector, flows);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends as well
                // and is resumed later. Any other result means the combine finished without
                // suspending, and the method then returns the constant a0_2.a instead of that
                // result.
                return result == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result : a0_2.a;
            case 1:
                kotlinx.coroutines.flow.h_2[] flows1 = this.c;
                Object result1 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows1, 1), new h_2(3, null), continuation, collector, flows1);
                return result1 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result1 : a0_2.a;
            case 2:
                kotlinx.coroutines.flow.h_2[] flows2 = this.c;
                Object result2 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows2, 2), new p0_2(3, null), continuation, collector, flows2);
                return result2 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result2 : a0_2.a;
            case 3:
                kotlinx.coroutines.flow.h_2[] flows3 = this.c;
                Object result3 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows3, 3), new w0_2(3, null), continuation, collector, flows3);
                return result3 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result3 : a0_2.a;
            case 4:
                kotlinx.coroutines.flow.h_2[] flows4 = this.c;
                Object result4 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows4, 4), new z0_2(3, null), continuation, collector, flows4);
                return result4 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result4 : a0_2.a;
            case 5:
                kotlinx.coroutines.flow.h_2[] flows5 = this.c;
                Object result5 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows5, 5), new com.stripe.android.uicore.elements.a_2(3, null), continuation, collector, flows5);
                return result5 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result5 : a0_2.a;
            case 6:
                kotlinx.coroutines.flow.h_2[] flows6 = this.c;
                Object result6 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows6, 6), new com.stripe.android.uicore.elements.c_2(3, null), continuation, collector, flows6);
                return result6 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result6 : a0_2.a;
            case 7:
                kotlinx.coroutines.flow.h_2[] flows7 = this.c;
                Object result7 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows7, 7), new com.stripe.android.uicore.elements.d_2(3, null), continuation, collector, flows7);
                return result7 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result7 : a0_2.a;
            case 8:
                kotlinx.coroutines.flow.h_2[] flows8 = this.c;
                Object result8 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows8, 8), new com.stripe.android.uicore.elements.e_2(3, null), continuation, collector, flows8);
                return result8 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result8 : a0_2.a;
            case 9:
                kotlinx.coroutines.flow.h_2[] flows9 = this.c;
                Object result9 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows9, 9), new n1_2(3, null), continuation, collector, flows9);
                return result9 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result9 : a0_2.a;
            case 10:
                kotlinx.coroutines.flow.h_2[] flows10 = this.c;
                Object result10 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows10, 10), new x2_2(3, null), continuation, collector, flows10);
                return result10 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result10 : a0_2.a;
            case 11:
                kotlinx.coroutines.flow.h_2[] flows11 = this.c;
                Object result11 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows11, 11), new y2_2(3, null), continuation, collector, flows11);
                return result11 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result11 : a0_2.a;
            case 12:
                kotlinx.coroutines.flow.h_2[] flows12 = this.c;
                Object result12 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows12, 12), new b3_2(3, null), continuation, collector, flows12);
                return result12 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result12 : a0_2.a;
            case 13:
                kotlinx.coroutines.flow.h_2[] flows13 = this.c;
                Object result13 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows13, 13), new c3_2(3, null), continuation, collector, flows13);
                return result13 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result13 : a0_2.a;
            // Kind 14 and any number outside 0 to 13 end here, so they all use e_2 kind 14, which
            // allocates a List array, and the d3_2 transform.
            default:
                kotlinx.coroutines.flow.h_2[] flows14 = this.c;
                Object result14 = kotlinx.coroutines.flow.internal.c_2.a(new e_2(flows14, 14), new d3_2(3, null), continuation, collector, flows14);
                return result14 == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result14 : a0_2.a;
        }
    }
    /**
     * Final and set only by the constructor, so every call to a combines the same array object.
     */
    public final kotlinx.coroutines.flow.h_2[] c;

}
