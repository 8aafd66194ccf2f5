/*
 * Adapter for androidx.concurrent.futures that receives a completer and forwards it, with a
 * captured receiver and argument, to a static chosen by the selector; the static's return value is
 * returned unchanged.
 */
package app.factory;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.i;

public final class b_2 implements androidx.concurrent.futures.j {
    public final int a;
    public final Object c;
    public final Object d;

    public b_2(Object receiver, int id, Object argument) {
        this.a = id;
        this.c = receiver;
        this.d = argument;
    }

    @Override // androidx.concurrent.futures.j
    public final Object attachCompleter(i completer) {
        switch (this.a) {
            case 0:
                return Recorder.o((Recorder) this.c, completer, (Recorder.RecordingRecord) this.d);
            case 1:
                return Recorder.f((Recorder) this.c, completer, (Recorder.RecordingRecord) this.d);
            default:
                // The default branch passes the completer last, unlike the two Recorder branches,
                // and expects the argument to be a SessionConfig.Builder.
                return VideoCapture.f((VideoCapture) this.c, (SessionConfig.Builder) this.d, completer);
        }
    }
}
