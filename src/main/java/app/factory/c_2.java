/*
 * Runnable that binds a Recorder and a recording record; selector 0 calls Recorder.d and any other
 * selector calls Recorder.b, both with the same pair.
 */
package app.factory;

public final class c_2 implements Runnable {
    public final int a;
    public final Recorder c;
    public final Recorder.RecordingRecord d;

    public c_2(Recorder recorder, Recorder.RecordingRecord recordingRecord, int id) {
        this.a = id;
        this.c = recorder;
        this.d = recordingRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.d(this.c, this.d);
                return;
            default:
                Recorder.b(this.c, this.d);
                return;
        }
    }
}
