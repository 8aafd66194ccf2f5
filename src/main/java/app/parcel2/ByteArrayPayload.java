/*
 * Parcelable wrapper for one byte array written as field 2, unlike ByteArrayFlagPayload's field 1;
 * WalletCallbackStub reads it through this CREATOR for transaction code 7.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelableBase;
import app.util.MapUtils;

import com.stripe.android.view.k_2;

public final class ByteArrayPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new k_2(25);
    public final byte[] bytes;

    public ByteArrayPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = MapUtils.beginHeader(parcel, 20293);
        MapUtils.writeByteArray(parcel, 2, this.bytes);
        MapUtils.finishHeader(parcel, headerStart);
    }
}
