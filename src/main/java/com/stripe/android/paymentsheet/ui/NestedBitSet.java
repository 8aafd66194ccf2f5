/*
 * A kind 1 instance is a growable bit list: each instance holds 64 bits, and the next 64 live in
 * child, forming a chain. Indices of 64 or more recurse into child with 64 subtracted. insertBit
 * and removeBit shift every later bit across block boundaries by carrying through bit 63 and the
 * child's bit 0. A kind 0 instance is a plain holder read by ViewSlideAnimationListener, and the
 * bit methods are not meant for it.
 */
package com.stripe.android.paymentsheet.ui;

import android.content.Context;

// Kind 0 holds a Context and its short animation duration; kind 1 is a bit set chained in 64-bit blocks.
public final class NestedBitSet {
    public final int kind;
    /**
     * In kind 1, bit i of this block is list index i. In kind 0, it holds the config_shortAnimTime
     * duration, which is used as milliseconds.
     */
    public long bits;
    public Object child;

    public NestedBitSet() {
        this.kind = 1;
        this.bits = 0L;
    }

    public NestedBitSet(Context context) {
        this.kind = 0;
        this.child = context;
        this.bits = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Every method that reaches child casts it to NestedBitSet. On a kind 0 instance child holds a
     * Context, so clearAll throws ClassCastException.
     */
    public final void clearAll() {
        this.bits = 0L;
        NestedBitSet next = (NestedBitSet) this.child;
        if (next != null) {
            next.clearAll();
        }
    }

    /**
     * Indices beyond the last existing block are ignored rather than creating a child, because
     * absent blocks already read as clear.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            NestedBitSet next = (NestedBitSet) this.child;
            if (next != null) {
                next.clearBit(index - 64);
            }
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * Counts set bits strictly below index across all blocks. For example, bits 0b1011 with index
     * 2 is masked with 0b11 and returns 2. Index 64 or more with no child counts the whole block.
     */
    public final int cardinality(int index) {
        NestedBitSet next = (NestedBitSet) this.child;
        if (next == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount((1L << index) - 1L & this.bits);
        }
        if (index < 64) {
            return Long.bitCount((1L << index) - 1L & this.bits);
        }
        return next.cardinality(index - 64) + Long.bitCount(this.bits);
    }

    public final void ensureChild() {
        if ((NestedBitSet) this.child == null) {
            this.child = new NestedBitSet();
        }
    }

    /**
     * Reading past the last block creates empty child blocks through ensureChild instead of
     * returning false directly.
     */
    public final boolean getBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            return ((NestedBitSet) this.child).getBit(index - 64);
        }
        if ((1L << index & this.bits) != 0L) {
            return true;
        }
        return false;
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            this.ensureChild();
            ((NestedBitSet) this.child).insertBit(index - 64, value);
            return;
        }
        long current = this.bits;
        // Bit 63 is captured before the shift because the shift pushes it out of this block; it
        // becomes bit 0 of the child.
        boolean lastBitSet = (0x8000000000000000L & current) != 0L;
        long lowerMask = (1L << index) - 1L;
        // Bits at and above index move up one place while lower bits stay put. For example, bits
        // 0b1011 with insertBit(1, false) becomes 0b10100 | 0b1 = 0b10101.
        this.bits = (current & ~lowerMask) << 1 | current & lowerMask;
        if (value) {
            this.setBit(index);
        } else {
            this.clearBit(index);
        }
        // The child is also shifted when the carry is false, which keeps every later bit one place
        // higher and aligned with this block.
        if (lastBitSet || (NestedBitSet) this.child != null) {
            this.ensureChild();
            ((NestedBitSet) this.child).insertBit(0, lastBitSet);
        }
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            return ((NestedBitSet) this.child).removeBit(index - 64);
        }
        long mask = 1L << index;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0L;
        long cleared = current & ~mask;
        this.bits = cleared;
        long lowerMask = mask - 1L;
        // Bits above index move down one place. The index bit was cleared first, so the rotation
        // brings a 0 into bit 63. For example, 0b10101 with removeBit(1) gives 0b1010 | 0b1 =
        // 0b1011.
        this.bits = cleared & lowerMask | Long.rotateRight(~lowerMask & cleared, 1);
        NestedBitSet next = (NestedBitSet) this.child;
        if (next != null) {
            // The child's bit 0 moves up into bit 63 and is then removed from the child, which
            // shifts the whole chain down by one.
            if (next.getBit(0)) {
                this.setBit(63);
            }
            ((NestedBitSet) this.child).removeBit(0);
        }
        return wasSet;
    }

    public final void setBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            ((NestedBitSet) this.child).setBit(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
            {
                if ((NestedBitSet) this.child == null) {
                    return Long.toBinaryString(this.bits);
                }
                // The most significant block comes first, joined by "xx". toBinaryString drops
                // leading zeros, so blocks are not padded to 64 characters.
                return ((NestedBitSet) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            }
        }
        return super.toString();
    }
}
