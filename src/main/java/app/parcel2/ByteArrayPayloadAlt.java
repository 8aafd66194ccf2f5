/*
 * Writes the same layout as ByteArrayPayload, one byte array as field 2, but has its own CREATOR,
 * which WalletCallbackStub uses for transaction code 10.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelableBase;
import app.util.MapUtils;

import com.stripe.android.view.k_2;

public final class ByteArrayPayloadAlt extends SafeParcelableBase {
    public static final Parcelable.Creator<ByteArrayPayloadAlt> CREATOR = new k_2(26);
    public final byte[] bytes;

    public ByteArrayPayloadAlt(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = MapUtils.beginHeader(parcel, 20293);
        MapUtils.writeByteArray(parcel, 2, this.bytes);
        MapUtils.finishHeader(parcel, headerStart);
    }
}
