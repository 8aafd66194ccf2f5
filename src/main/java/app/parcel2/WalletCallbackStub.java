/*
 * Receives wallet service callbacks over Binder and completes a pending task with their outcome.
 * onTransact checks the interface token, reads each call's arguments in the order the sender wrote
 * them, and for codes 3, 9, 14 and 19 hands the decoded values to the matching callback; other
 * known codes are read and dropped. The type given at construction decides which callbacks act: 0
 * for the two boolean callbacks, 1 for the JSON one, 2 for the WalletData one. An acting callback
 * sets a result on holder.source when the status code is zero or below, and an exception
 * otherwise.
 */
package app.parcel2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.result.ResultPayload;
import app.tasks.TaskResultHolder;
import app.wallet.WalletData;
import app.wallet.WalletDetails;
import app.wallet.WalletInit;
import app.wallet.WalletJsonData;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

public final class WalletCallbackStub extends Binder implements WalletCallbacks, IInterface {
    /**
     * Only its source field is used, receiving either a result or an exception from whichever
     * callback matches type.
     */
    public final TaskResultHolder holder;
    /**
     * Chooses the active callbacks; for example a stub built with type 1 completes only on code
     * 19, while codes 3, 9 and 14 return without touching holder.
     */
    public final int type;

    public WalletCallbackStub(TaskResultHolder holder, int type) {
        super();
        this.type = type;
        // attachInterface records the descriptor that getInterfaceDescriptor returns, so
        // enforceInterface in onTransact accepts only parcels written with this same token, and
        // queryLocalInterface with it returns this object.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
        this.holder = holder;
    }

    /**
     * Builds a Status from the raw code alone. Example: (0, true) sets Boolean.TRUE as the result;
     * (7, true) sets an ApiException for code 7, never a ResolvableApiException; negative codes
     * count as success.
     */
    @Override // app.parcel2.WalletCallbacks
    public void onFlagUpdated(int statusCode, boolean value) {
        switch (this.type) {
            case 0:
                Status status = new Status(statusCode, null, null, null);
                Boolean valueOf = Boolean.valueOf(value);
                TaskResultHolder holder = this.holder;
                if (statusCode <= 0) {
                    holder.source.setResult(valueOf);
                    return;
                } else {
                    holder.source.setException(new ApiException(status));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final void skipFlag(int statusCode, boolean value) {
    }

    /**
     * Acts only for type 2. A status.a of zero or below passes data through unchecked as the
     * result; a positive one fails the task, as ResolvableApiException when status.d is set and
     * ApiException otherwise.
     */
    @Override // app.parcel2.WalletCallbacks
    public void onStatusWithData(Status status, WalletData data) {
        switch (this.type) {
            case 2:
                int marker = WalletInit.marker;
                int statusCode = status.a;
                TaskResultHolder holder = this.holder;
                if (statusCode <= 0) {
                    holder.source.setResult(data);
                    return;
                } else {
                    holder.source.setException(status.d != null ? new ResolvableApiException(status) : new ApiException(status));
                    return;
                }
            default:
                return;
        }
    }

    public final void skipStatusData(Status status, WalletData data) {
    }

    /**
     * Shares type 0 with onFlagUpdated, so a type-0 stub completes on whichever of codes 3 and 9
     * arrives; the value is boxed and failures map as in onStatusWithData.
     */
    @Override // app.parcel2.WalletCallbacks
    public void onStatusWithFlag(Status status, boolean value) {
        switch (this.type) {
            case 0:
                Boolean valueOf = Boolean.valueOf(value);
                int statusCode = status.a;
                TaskResultHolder holder = this.holder;
                if (statusCode <= 0) {
                    holder.source.setResult(valueOf);
                    return;
                } else {
                    holder.source.setException(status.d != null ? new ResolvableApiException(status) : new ApiException(status));
                    return;
                }
            default:
                return;
        }
    }

    public final void skipStatusFlag(Status status, boolean value) {
    }

    /**
     * Acts only for type 1, with the same success and failure rule as onStatusWithData but
     * carrying WalletJsonData.
     */
    @Override // app.parcel2.WalletCallbacks
    public void onStatusWithJson(Status status, WalletJsonData data) {
        switch (this.type) {
            case 1:
                int marker = WalletInit.marker;
                int statusCode = status.a;
                TaskResultHolder holder = this.holder;
                if (statusCode <= 0) {
                    holder.source.setResult(data);
                    return;
                } else {
                    holder.source.setException(status.d != null ? new ResolvableApiException(status) : new ApiException(status));
                    return;
                }
            default:
                return;
        }
    }

    public final void skipStatusJson(Status status, WalletJsonData data) {
    }

    /**
     * Codes up to 16777215, IBinder.LAST_CALL_TRANSACTION, are interface calls and must carry the
     * token, or enforceInterface throws SecurityException; higher codes go to Binder.onTransact
     * first and, if it declines, fall to default and return false.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }

        // Unhandled callbacks still read their arguments so the whole parcel is consumed.
        switch (i) {
            // Each case reads its values in the sender's order; reading one value too few or too
            // many shifts every later read. No case writes to the reply parcel2.
            case 1:
                parcel.readInt();
                ParcelHelper.createTypedObject(parcel, MaskedWallet.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 2:
                parcel.readInt();
                ParcelHelper.createTypedObject(parcel, FullWallet.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 3: {
                // Example: ints 0 then 1 read as statusCode 0 and value true, so a type-0 stub
                // gets Boolean.TRUE; any nonzero second int reads as true.
                int statusCode = parcel.readInt();
                int marker = ParcelHelper.marker;
                boolean value = parcel.readInt() != 0;
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // The callback runs only after the trailing Bundle and enforceNoDataAvail, and
                // that Bundle is read but never passed on.
                onFlagUpdated(statusCode, value);
                return true;
            }
            case 4:
                parcel.readInt();
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            // Code 5 has no case, so like any unlisted code it returns false.
            case 6: {
                parcel.readInt();
                int marker = ParcelHelper.marker;
                parcel.readInt();
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            }
            case 7:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, ByteArrayPayload.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 8:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 9: {
                // Here the status arrives as a parcelled Status rather than a raw int, so
                // onStatusWithFlag can see status.d and raise ResolvableApiException.
                Status status = (Status) ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                boolean value = parcel.readInt() != 0;
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatusWithFlag(status, value);
                return true;
            }
            case 10:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, ByteArrayPayloadAlt.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 11:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 12:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, WalletDetails.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 13:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 14: {
                Status status = (Status) ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                WalletData data = (WalletData) ParcelHelper.createTypedObject(parcel, WalletData.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatusWithData(status, data);
                return true;
            }
            case 15:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                // RemoteViewsPayload, like the other payload classes read here, is built through
                // its CREATOR and then discarded.
                ParcelHelper.createTypedObject(parcel, RemoteViewsPayload.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 16:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, ByteArrayFlagPayload.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 17:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, PendingIntentPayload.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 18:
                parcel.readInt();
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            case 19: {
                Status status = (Status) ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                WalletJsonData data = (WalletJsonData) ParcelHelper.createTypedObject(parcel, WalletJsonData.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatusWithJson(status, data);
                return true;
            }
            case 20:
                ParcelHelper.createTypedObject(parcel, Status.CREATOR);
                ParcelHelper.createTypedObject(parcel, ResultPayload.CREATOR);
                ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                return true;
            default:
                return false;
        }
    }
}
