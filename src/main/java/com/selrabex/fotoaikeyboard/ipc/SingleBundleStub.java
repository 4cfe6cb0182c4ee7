/*
 * Maps transaction code 2 to onResult with a nullable Bundle and rejects any unread trailing data;
 * other codes return false, so the binder reports them unhandled.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SingleBundleStub extends BinderStub implements SingleBundleCallback {

    public SingleBundleStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                // Throws BadParcelableException when bytes remain after the Bundle.
                ParcelUtils.enforceFullyConsumed(data);
                onResult(bundle);
                break;
            }
            default:
                return false;
        }
        return true;
    }

}
