/*
 * Adapter for androidx.concurrent.futures bound to one VideoEncoderSession; selector 0 passes the
 * session and completer to VideoEncoderSession.d, and any other selector passes them to .f,
 * returning that result unchanged.
 */
package app.factory;

import androidx.concurrent.futures.i;

public final class x_2 implements androidx.concurrent.futures.j {
    public final int a;
    public final VideoEncoderSession c;

    /**
     * As in the other factory adapters, the selector fixed here decides which static every later
     * attachCompleter call reaches.
     */
    public x_2(VideoEncoderSession videoEncoderSession, int id) {
        this.a = id;
        this.c = videoEncoderSession;
    }

    @Override // androidx.concurrent.futures.j
    public final Object attachCompleter(i completer) {
        int id = this.a;
        VideoEncoderSession videoEncoderSession = this.c;
        switch (id) {
            case 0:
                return VideoEncoderSession.d(videoEncoderSession, completer);
            default:
                return VideoEncoderSession.f(videoEncoderSession, completer);
        }
    }
}
