/*
 * Binder endpoint that receives license check results on the licensing listener interface and
 * passes them to the callback of the LicenseChecker it was built with. Transaction 1 carries a
 * response code followed by two strings. The descriptor query returns the interface name, and
 * other codes fall to Binder's default handling.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class LicenseResultStub extends Binder implements IInterface {
    public final LicenseChecker checker;

    public LicenseResultStub(LicenseChecker licenseChecker) {
        this.checker = licenseChecker;
        // Attaching the interface lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, "com.android.vending.licensing.ILicenseResultListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        if (i2 != 1) {
            // 1598968902 is the interface descriptor transaction
            if (i2 != 1598968902) {
                return super.onTransact(i2, parcel, parcel2, i3);
            }
            parcel2.writeString("com.android.vending.licensing.ILicenseResultListener");
            return true;
        }
        // enforceInterface throws if the caller's token names another interface. The reads then
        // follow the sender's write order: one int, then two strings.
        parcel.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
        this.checker.callback.onLicenseResult(parcel.readInt(), parcel.readString(), parcel.readString());
        return true;
    }
}
