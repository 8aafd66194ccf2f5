/*
 * Parcelable bundle of a string array, an int array, a RemoteViews and a byte array, written as
 * fields 1 to 4 in that order inside one header. Fields are public and set after construction;
 * WalletCallbackStub reads it for transaction code 15.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import app.safeparcel.SafeParcelableBase;
import app.util.MapUtils;

import com.stripe.android.view.k_2;

public final class RemoteViewsPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<RemoteViewsPayload> CREATOR = new k_2(29);
    public String[] strings;
    public int[] ints;
    public RemoteViews remoteViews;
    public byte[] bytes;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = MapUtils.beginHeader(parcel, 20293);
        MapUtils.writeStringArray(parcel, 1, this.strings);
        MapUtils.writeIntArray(parcel, 2, this.ints);
        MapUtils.writeParcelable(parcel, 3, this.remoteViews, i);
        MapUtils.writeByteArray(parcel, 4, this.bytes);
        MapUtils.finishHeader(parcel, headerStart);
    }
}
