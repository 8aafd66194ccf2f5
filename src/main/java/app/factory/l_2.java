/*
 * Consumer that pairs a captured target with the accepted value and forwards both to one of five
 * statics chosen by the selector. The Uri branches take a MediaStoreOutputOptions, a
 * ParcelFileDescriptor or a Recorder as the target; selector 2 takes a SurfaceRequest.Result.
 */
package app.factory;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;

import util.Consumer;

public final class l_2 implements Consumer {
    public final int a;
    public final Object b;

    public l_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override // util.Consumer
    public final void accept(Object value) {
        int id = this.a;
        Object target = this.b;
        switch (id) {
            case 0:
                Recorder.RecordingRecord.c((MediaStoreOutputOptions) target, (Uri) value);
                return;
            case 1:
                Recorder.RecordingRecord.l((ParcelFileDescriptor) target, (Uri) value);
                return;
            case 2:
                VideoEncoderSession.b((VideoEncoderSession) target, (SurfaceRequest.Result) value);
                return;
            case 3:
                Recorder.a((Recorder) target, (Uri) value);
                return;
            default:
                // Here the roles are reversed: the captured target is the QualitySelector and the
                // accepted value is the VideoSpec.Builder.
                Recorder.Builder.a((QualitySelector) target, (VideoSpec.Builder) value);
                return;
        }
    }
}
