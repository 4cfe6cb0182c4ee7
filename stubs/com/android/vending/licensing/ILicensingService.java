// Stand-in for the LVL licensing service: Stub is a licence server that answers every check "not licensed".
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILicensingService extends IInterface {
    void checkLicense(long nonce, String packageName, IInterface listener) throws RemoteException;

    class Stub extends Binder implements ILicensingService {
        public static final int NOT_LICENSED = 1;

        public Stub() {
            attachInterface(this, "com.android.vending.licensing.ILicensingService");
        }

        public IBinder asBinder() {
            return this;
        }

        public void checkLicense(long nonce, String packageName, IInterface listener) throws RemoteException {
            Parcel p = Parcel.obtain();
            try {
                p.writeInterfaceToken("com.android.vending.licensing.ILicenseResultListener");
                p.writeInt(NOT_LICENSED);
                p.writeString(null);
                p.writeString(null);
                p.setDataPosition(0);
                listener.asBinder().transact(1, p, null, IBinder.FLAG_ONEWAY);
            } finally {
                p.recycle();
            }
        }
    }
}
