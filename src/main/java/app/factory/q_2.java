/*
 * Runnable that passes one captured object to one of four statics, chosen by the selector. The
 * object must be a Recorder$SetupVideoTask$1, a VideoEncoderSession, an Encoder or a VideoCapture
 * to match the branch.
 */
package app.factory;

import androidx.camera.video.internal.encoder.Encoder;

public final class q_2 implements Runnable {
    public final int a;
    public final Object c;

    public q_2(int id, Object target) {
        this.a = id;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.a;
        Object target = this.c;
        switch (id) {
            case 0:
                Recorder$SetupVideoTask$1.a((Recorder$SetupVideoTask$1) target);
                return;
            case 1:
                VideoEncoderSession.e((VideoEncoderSession) target);
                return;
            case 2:
                Recorder.j((Encoder) target);
                return;
            default:
                VideoCapture.d((VideoCapture) target);
                return;
        }
    }
}
