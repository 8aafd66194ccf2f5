/*
 * Parcelable wrapper for one byte array, written as field 1 between MapUtils.beginHeader and
 * finishHeader; WalletCallbackStub reads it through this CREATOR for transaction code 16.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelableBase;
import app.util.MapUtils;

import com.stripe.android.view.k_2;

public final class ByteArrayFlagPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<ByteArrayFlagPayload> CREATOR = new k_2(27);
    public final byte[] bytes;

    public ByteArrayFlagPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = MapUtils.beginHeader(parcel, 20293);
        MapUtils.writeByteArray(parcel, 1, this.bytes);
        MapUtils.finishHeader(parcel, headerStart);
    }
}
