/*
 * Runnable holding a receiver and two arguments; the selector picks the static that receives them.
 * Selectors 0 and 1 take a SurfaceRequest and a Timebase; the default branch takes an
 * AtomicBoolean, a SessionConfig.Builder and a CameraCaptureCallback.
 */
package app.factory;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Runnable {
    public final int a;
    public final Object e;
    public final Object c;
    public final Object d;

    public p_2(Object receiver, Object firstArgument, Object secondArgument, int id) {
        this.a = id;
        // The receiver goes into e, not c, so the order passed to each static is e, c, d.
        this.e = receiver;
        this.c = firstArgument;
        this.d = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.SetupVideoTask.a((Recorder.SetupVideoTask) this.e, (SurfaceRequest) this.c, (Timebase) this.d);
                return;
            case 1:
                Recorder.e((Recorder) this.e, (SurfaceRequest) this.c, (Timebase) this.d);
                return;
            default:
                // In this branch the receiver slot holds an AtomicBoolean rather than an object
                // that owns the static.
                VideoCapture.e((AtomicBoolean) this.e, (SessionConfig.Builder) this.c, (CameraCaptureCallback) this.d);
                return;
        }
    }
}
