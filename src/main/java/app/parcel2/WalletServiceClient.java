/*
 * Passes binder, descriptor and type unchanged to BaseBinderProxy and adds nothing else.
 */
package app.parcel2;

import android.os.IBinder;

import app.ipc.BaseBinderProxy;

public final class WalletServiceClient extends BaseBinderProxy {

    public WalletServiceClient(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
