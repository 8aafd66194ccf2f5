/*
 * Runnable that calls one of six statics, chosen by the selector, with a captured receiver and one
 * argument. The branches cover recording events, session configuration, encoder surfaces, source
 * state and deferrable surfaces; each cast must match the selector or run() throws
 * ClassCastException.
 */
package app.factory;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class o_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    public o_2(Object receiver, int id, Object argument) {
        this.a = id;
        this.c = receiver;
        this.d = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.f((Recorder.RecordingRecord) this.c, (VideoRecordEvent) this.d);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) this.c, (SessionConfig.Builder) this.d);
                return;
            case 2:
                VideoEncoderSession.c((VideoEncoderSession) this.c, (Surface) this.d);
                return;
            case 3:
                Executor executor = (Executor) this.c;
                // Recorder.c takes the runnable first and the executor second, the reverse of how
                // this instance stores them.
                Recorder.c((Runnable) this.d, executor);
                return;
            case 4:
                Recorder.g((Recorder) this.c, (VideoOutput.SourceState) this.d);
                return;
            default:
                VideoCapture.c((VideoCapture) this.c, (DeferrableSurface) this.d);
                return;
        }
    }
}
