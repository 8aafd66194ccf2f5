/*
 * Runnable bound to one Recorder; selector 0 calls its tryServicePendingRecording, and any other
 * selector passes it to the static Recorder.k.
 */
package app.factory;

public final class g_2 implements Runnable {
    public final int a;
    public final Recorder c;

    public g_2(Recorder recorder, int id) {
        this.a = id;
        this.c = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.a;
        Recorder recorder = this.c;
        switch (id) {
            case 0:
                recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.k(recorder);
                return;
        }
    }
}
