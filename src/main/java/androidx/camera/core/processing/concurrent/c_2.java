/*
 * Runnable that carries six captured objects and an int selector. Selector 0 passes them to
 * DualSurfaceProcessorNode.b. Any other selector treats them as a style, layout direction, list,
 * annotated text, density and font resolver, and runs text measurement inside a trace section.
 * That measurement needs the current snapshot to be a mutable b_2: it takes a new snapshot from
 * it, makes that snapshot current while measuring, then puts the previous one back.
 */
package androidx.camera.core.processing.concurrent;

import android.os.Trace;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.compose.runtime.snapshots.b_2;
import androidx.compose.runtime.snapshots.g_2;
import androidx.compose.runtime.snapshots.n_2;
import androidx.compose.ui.text.font.i;
import androidx.lifecycle.s1_2;

import collections.EmptyList;

import java.util.List;
import java.util.Map;

import text.AnnotatedText;
import text.TextStyle;
import text.TextStyleResolver;

import unit.Density;
import unit.LayoutDirection;

public final class c_2 implements Runnable {
    /**
     * Branch selector for run(); it is fixed at construction, so one instance always takes the
     * same path.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object k;
    public final Object n;
    public final Object o;

    public c_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int id) {
        this.a = id;
        this.c = first;
        this.d = second;
        this.e = third;
        this.k = fourth;
        this.n = fifth;
        this.o = sixth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The camera branch passes the six objects in constructor order, with no null
                // checks or extra work here.
                DualSurfaceProcessorNode.b((DualSurfaceProcessorNode) this.c, (CameraInternal) this.d, (CameraInternal) this.e, (SurfaceEdge) this.k, (SurfaceEdge) this.n, (Map.Entry) this.o);
                return;
            default:
                // The casts depend on the constructor order; a wrong type fails here with
                // ClassCastException before tracing starts.
                TextStyle style = (TextStyle) this.c;
                LayoutDirection layoutDirection = (LayoutDirection) this.d;
                List list = (List) this.e;
                AnnotatedText text = (AnnotatedText) this.k;
                Density density = (Density) this.n;
                i fontResolver = (i) this.o;
                // The section is ended in the outer finally, so it is closed even when the
                // snapshot check below throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    g_2 current = n_2.k();
                    b_2 mutableParent = current instanceof b_2 ? (b_2) current : null;
                    b_2 snapshot = null;
                    // A read-only current snapshot leaves mutableParent null, and the code falls
                    // through to the exception below.
                    if (mutableParent != null) {
                        snapshot = mutableParent.C(null, null);
                    }
                    if (snapshot == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // measure inside the new snapshot, then restore the previous one
                        g_2 previous = snapshot.j();
                        try {
                            TextStyle resolvedStyle = TextStyleResolver.resolve(style, layoutDirection);
                            // A null list is replaced by the empty list, so s1_2 always receives a
                            // non-null list.
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            new s1_2(text, resolvedStyle, list, density, fontResolver).c();
                        } finally {
                            // The previous snapshot is restored in finally, so a failed
                            // measurement cannot leave the new snapshot current on this thread.
                            g_2.q(previous);
                        }
                    } catch (Throwable th) {
                        snapshot.c();
                        throw th;
                    }
                    // w().d() runs only after the measurement finishes without an exception, and
                    // it runs before the c() call that ends both paths.
                    snapshot.w().d();
                    snapshot.c();
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }
}
