/*
 * Client proxy that turns AppUpdateService calls into one-way binder transactions on the
 * IAppUpdateService descriptor. Each call writes the interface token, the package name, a non-null
 * marker, the Bundle and the callback binder, in that order. Update info uses transaction code 2
 * and starting an update uses code 3. The parcel is recycled whether or not the transaction
 * succeeds.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selrabex.fotoaikeyboard.appupdate.AppUpdateCompleteCallback;
import com.selrabex.fotoaikeyboard.appupdate.UpdateInfoCallback;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

  public final IBinder binder;

  public AppUpdateServiceProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void requestUpdateInfo(final String packageName, final Bundle params, final UpdateInfoCallback callback) throws RemoteException {
    final Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    obtain.writeString(packageName);
    final int int1 = ParcelHelper.MARKER;
    // The 1 marks a non-null Bundle for the reader, so params must not be null or writeToParcel
    // throws.
    obtain.writeInt(1);
    params.writeToParcel(obtain, 0);
    obtain.writeStrongBinder(callback);
    try {
      // Flag 1 makes the call one-way with no reply parcel. The answer arrives only through the
      // callback written above.
      this.binder.transact(2, obtain, null, 1);
    } finally {
      obtain.recycle();
    }
  }

  @Override
  public final void startUpdate(String packageName, Bundle bundle, AppUpdateCompleteCallback callback) throws RemoteException {
    final Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    obtain.writeString(packageName);
    int int1 = ParcelHelper.MARKER;
    obtain.writeInt(1);
    bundle.writeToParcel(obtain, 0);
    obtain.writeStrongBinder(callback);
    try {
      // Same layout as requestUpdateInfo; only transaction code 3 differs.
      this.binder.transact(3, obtain, null, 1);
    } finally {
      obtain.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
