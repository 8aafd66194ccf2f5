/*
 * Four callbacks that WalletCallbackStub.onTransact calls for transaction codes 3, 9, 14 and 19
 * after reading their arguments.
 */
package app.parcel2;

import android.os.IInterface;

import app.wallet.WalletData;
import app.wallet.WalletJsonData;

import com.google.android.gms.common.api.Status;

public interface WalletCallbacks extends IInterface {
    void onFlagUpdated(int statusCode, boolean value);

    void onStatusWithData(Status status, WalletData data);

    void onStatusWithFlag(Status status, boolean value);

    void onStatusWithJson(Status status, WalletJsonData data);
}
