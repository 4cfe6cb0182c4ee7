/*
 * Decodes incoming binder calls into BundleCallback methods: the transaction code picks the
 * method, the only payload is one nullable Bundle, and nothing is written to the reply.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * {@link BundleCallback} stub that dispatches incoming transactions to the callback methods.
 */
public abstract class BundleCallbackStub extends BinderStub implements BundleCallback {

    public BundleCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes map as 2 cancel, 3 update, 4 finish and 5 create; any other code returns false, so
        // the transaction is reported as unhandled.
        switch (code) {
            case 2: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                // Leftover bytes are rejected before the callback runs, so a caller that sends
                // extra arguments gets BadParcelableException instead of having its payload
                // silently ignored.
                ParcelUtils.enforceFullyConsumed(data);
                onCancel(bundle);
                break;
            }
            case 3: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onUpdate(bundle);
                break;
            }
            case 4: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onFinish(bundle);
                break;
            }
            case 5: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onCreate(bundle);
                break;
            }
            default:
                return false;
        }
        return true;
    }

}
