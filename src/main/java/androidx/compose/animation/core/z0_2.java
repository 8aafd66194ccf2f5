/*
 * Acts as a one-argument callback that takes a Long timestamp and works in one of two modes. Mode
 * 0 only stores the timestamp in c.l. Any other mode measures the time since c.l, scales it by
 * c.p, advances every entry in c.m and the entry in c.n by that amount, and then drops flagged
 * entries from c.m. Calling with mode 0 first gives the other mode its starting point; otherwise
 * the first delta is measured from whatever c.l already held.
 */
package androidx.compose.animation.core;

import arrays.ArrayHelpers;
import functions.OneArgAction;
import misc.Helpers;
import ranges.IndexRange;

public final class z0_2 implements OneArgAction {
    /**
     * Picks the branch in invoke: 0 only records the timestamp, and every other value takes the
     * advancing branch.
     */
    public final int a;
    public final k1_2 c;

    public z0_2(k1_2 clock, int mode) {
        this.a = mode;
        this.c = clock;
    }

    @Override
    public final Object invoke(Object timeNanos) {
        int mode = this.a;
        // The cast throws ClassCastException for a non-Long argument, and unboxing a null below
        // throws NullPointerException.
        Long time = (Long) timeNanos;
        switch (mode) {
            case 0:
                {
                    long longValue = time;
                    this.c.l = longValue;
                    return vb.a0_2.a;
                }
            default:
                {
                    long longValue = time;
                    k1_2 clock = this.c;
                    long elapsed = longValue - clock.l;
                    // c.l is overwritten right after the delta is taken, so the next call measures
                    // only the time since this one.
                    clock.l = longValue;
                    // Example: an elapsed 32,000,000 with c.p of 2.0 gives 16,000,000, and with
                    // c.p of 0.5 it gives 64,000,000.
                    long frameTime = Helpers.roundToLong((double) elapsed / clock.p);
                    androidx.collection.x0_2 list = clock.m;
                    if (list.e()) {
                        Object[] items = list.a;
                        int size = list.b;
                        int removed = 0;
                        for (int index = 0; index < size; index++) {
                            a1_2 frame = (a1_2) items[index];
                            k1_2.l(frame, frameTime);
                            // Every entry just advanced gets c set to true, and the compaction
                            // pass below reads that flag.
                            frame.c = true;
                        }
                        i2_2 listener = clock.e;
                        if (listener != null) {
                            // The listener runs after all entries have been advanced and before
                            // compaction, so the flags as it leaves them decide which entries are
                            // removed.
                            listener.o();
                        }
                        // Compact the list, dropping finished entries, then clear the freed tail.
                        int oldSize = list.b;
                        Object[] array = list.a;
                        IndexRange range = com.stripe.android.paymentsheet.repositories.o_2.a0(0, oldSize);
                        int start = range.first;
                        int end = range.last;
                        if (start <= end) {
                            while (true) {
                                // Each slot is copied down before its own flag is checked. A
                                // dropped entry that lands in a slot is overwritten by the next
                                // copy or nulled by the fill. Example: flags [true, false, true]
                                // leave the middle entry at index 0 and removed at 2.
                                array[start - removed] = array[start];
                                if (((a1_2) array[start]).c) {
                                    removed++;
                                }
                                if (start == end) {
                                    break;
                                }
                                start++;
                            }
                        }
                        ArrayHelpers.fill(oldSize - removed, oldSize, null, array);
                        // Shrinking the logical size by the removed count keeps the kept entries
                        // in their original order.
                        list.b -= removed;
                    }
                    a1_2 current = clock.n;
                    if (current != null) {
                        // c.f is copied into the entry before it is advanced, so the advance sees
                        // the current value.
                        current.g = clock.f;
                        k1_2.l(current, frameTime);
                        clock.o(current.d);
                        // The float comparison is exact: only a d of precisely 1.0 clears c.n, and
                        // c.n() below runs whether or not it was cleared.
                        if (current.d == 1.0F) {
                            clock.n = null;
                        }
                        clock.n();
                    }
                    return vb.a0_2.a;
                }
        }
    }
}
