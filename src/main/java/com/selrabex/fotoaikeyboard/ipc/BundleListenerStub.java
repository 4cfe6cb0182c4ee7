/*
 * Turns transaction code 2 into onNotify with a nullable Bundle read from the parcel; the parcel
 * must hold nothing else, and every other code returns false.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleListenerStub extends BinderStub implements BundleListener {

    public BundleListenerStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                // Extra trailing data throws before onNotify runs.
                ParcelUtils.enforceFullyConsumed(data);
                onNotify(bundle);
                break;
            }
            default:
                return false;
        }
        return true;
    }

}
