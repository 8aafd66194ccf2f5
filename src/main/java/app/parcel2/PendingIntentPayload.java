/*
 * Parcelable holder for one PendingIntent, written as field 1 with the caller's write flags passed
 * on to writeParcelable; the header start from beginHeader must reach finishHeader.
 * WalletCallbackStub reads it for transaction code 17.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelableBase;
import app.util.MapUtils;

import com.stripe.android.view.k_2;

public final class PendingIntentPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<PendingIntentPayload> CREATOR = new k_2(28);
    public final PendingIntent pendingIntent;

    public PendingIntentPayload(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = MapUtils.beginHeader(parcel, 20293);
        MapUtils.writeParcelable(parcel, 1, this.pendingIntent, i);
        MapUtils.finishHeader(parcel, headerStart);
    }
}
