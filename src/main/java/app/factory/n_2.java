/*
 * Consumer with no captured state; selector 0 passes the accepted Uri to RecordingRecord.b, and
 * any other selector passes a VideoSpec.Builder to Recorder.n.
 */
package app.factory;

import android.net.Uri;

import util.Consumer;

public final class n_2 implements Consumer {
    public final int a;

    public n_2(int id) {
        this.a = id;
    }

    @Override // util.Consumer
    public final void accept(Object value) {
        int id = this.a;
        switch (id) {
            case 0:
                Recorder.RecordingRecord.b((Uri) value);
                break;
            default:
                Recorder.n((VideoSpec.Builder) value);
                break;
        }
    }
}
