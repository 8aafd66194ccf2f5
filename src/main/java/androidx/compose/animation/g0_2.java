/*
 * Holds a transition, an alignment and a layout direction, and builds k2_2 and m2_2 values from an
 * integer direction code. Codes 4 and 5 are mapped to sides according to the current layout
 * direction. The size reported by e comes from the animation in f when one is set; otherwise it
 * comes from the state d, which starts at zero. a() and c() forward to the transition's f()
 * result, and the map e is also updated from outside this class.
 */
package androidx.compose.animation;

public final class g0_2 implements androidx.compose.animation.core.c2_2 {
    /**
     * Optional; when non-null its value takes precedence over d in e().
     */
    public androidx.compose.animation.core.a2_2 f;
    public final androidx.compose.animation.core.i2_2 a;
    public androidx.compose.ui.d_2 b;
    public unit.LayoutDirection c;
    /**
     * Size state that starts at IntSizeValue(0L); it is the fallback size when f is null.
     */
    public final androidx.compose.runtime.l1_2 d;
    /**
     * Also changed from outside this class: the disposal callback in i, selector 0, calls k on it
     * with a removed key.
     */
    public final androidx.collection.q0_2 e;

    public g0_2(androidx.compose.animation.core.i2_2 transition, androidx.compose.ui.d_2 alignment, unit.LayoutDirection layoutDirection) {
        this.a = transition;
        this.b = alignment;
        this.c = layoutDirection;
        this.d = androidx.compose.runtime.b_2.t(new unit.IntSizeValue(0L));
        long[] emptyKeys = androidx.collection.c1_2.a;
        this.e = new androidx.collection.q0_2();
    }

    /**
     * Always passes Ltr to the alignment, whatever the stored layout direction c is.
     */
    public static final long d(g0_2 animator, long size, long space) {
        return animator.b.a(size, space, unit.LayoutDirection.Ltr);
    }

    public static final long e(g0_2 animator) {
        androidx.compose.animation.core.a2_2 target = animator.f;
        if (target != null) {
            return ((unit.IntSizeValue) target.getValue()).value;
        }
        return ((unit.IntSizeValue) animator.d.getValue()).value;
    }

    public static k2_2 f(g0_2 animator, int direction) {
        long one = 1;
        // The IntOffset packs 1 into both the high and low 32 bits, giving an offset of (1, 1) for
        // the spec.
        androidx.compose.animation.core.n1_2 spec = androidx.compose.animation.core.f_2.p(0.0F,
                new unit.IntOffset(one & 0xffffffffL | one << 32), 3);
        // directions 4 and 5 resolve to a horizontal side by the layout direction
        if (direction == 0 || direction == 4 && animator.c == unit.LayoutDirection.Ltr || direction == 5 && animator.c == unit.LayoutDirection.Rtl) {
            // For example, code 4 under Ltr lands here, while code 4 under Rtl takes the next
            // branch.
            y_2 offset = new y_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            v1_2 slide = new v1_2(offset);
            return new k2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        if (direction == 1 || direction == 4 && animator.c == unit.LayoutDirection.Rtl || direction == 5 && animator.c == unit.LayoutDirection.Ltr) {
            z offset = new z(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            v1_2 slide = new v1_2(offset);
            return new k2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        // Codes 2 and 3 do not depend on layout direction and use w1_2 instead of v1_2.
        if (direction == 2) {
            a0_2 offset = new a0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            w1_2 slide = new w1_2(offset);
            return new k2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        if (direction == 3) {
            b0_2 offset = new b0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            w1_2 slide = new w1_2(offset);
            return new k2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        // Any code outside 0 to 5 returns the shared j2_2.a instance, with no offset built.
        return j2_2.a;
    }

    /**
     * Same mapping as f, but builds the c0_2 to f0_2 offsets with x1_2 and y1_2 and wraps them in
     * m2_2; an unknown code returns l2.a.
     */
    public static m2_2 g(g0_2 animator, int direction) {
        long one = 1;
        androidx.compose.animation.core.n1_2 spec = androidx.compose.animation.core.f_2.p(0.0F,
                new unit.IntOffset(one & 0xffffffffL | one << 32), 3);
        if (direction == 0 || direction == 4 && animator.c == unit.LayoutDirection.Ltr || direction == 5 && animator.c == unit.LayoutDirection.Rtl) {
            c0_2 offset = new c0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            x1_2 slide = new x1_2(offset);
            return new m2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        if (direction == 1 || direction == 4 && animator.c == unit.LayoutDirection.Rtl || direction == 5 && animator.c == unit.LayoutDirection.Ltr) {
            d0_2 offset = new d0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            x1_2 slide = new x1_2(offset);
            return new m2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        if (direction == 2) {
            e0_2 offset = new e0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            y1_2 slide = new y1_2(offset);
            return new m2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        if (direction == 3) {
            f0_2 offset = new f0_2(animator);
            androidx.compose.animation.core.q2_2 converter = z1_2.a;
            y1_2 slide = new y1_2(offset);
            return new m2_2(new d3_2(null, new a3_2(slide, spec), null, null, null, 61));
        }
        return l2.a;
    }

    @Override // androidx.compose.animation.core.c2_2
    public final Object a() {
        // Both overrides read the transition's current f() at call time, so their results follow
        // the transition as it changes.
        return this.a.f().a();
    }

    @Override // androidx.compose.animation.core.c2_2
    public final Object c() {
        return this.a.f().c();
    }
}
