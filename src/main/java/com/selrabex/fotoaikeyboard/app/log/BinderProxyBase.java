/*
 * Base class for binder proxies that holds the remote binder and its interface descriptor.
 * Subclasses call newRequestParcel, write their arguments and then call transact. transact always
 * recycles the parcel, so a parcel must not be touched after it is sent.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {

  public final int type;
  public final IBinder remote;
  public final String descriptor;

  public BinderProxyBase(IBinder iBinder, String descriptor, int type) {
    this.type = type;
    this.remote = iBinder;
    this.descriptor = descriptor;
  }

  public final void transact(int code, Parcel parcel) throws RemoteException {
    switch(this.type) {
      default:
        try {
          // Flag 1 is IBinder.FLAG_ONEWAY with no reply parcel, so the call returns without
          // waiting for the remote side. The finally recycles the parcel even when transact
          // throws.
          this.remote.transact(code, parcel, null, 1);
          break;
        } finally {
          parcel.recycle();
        }
      case 0:
        try {
          this.remote.transact(code, parcel, null, 1);
          break;
        } finally {
          parcel.recycle();
        }
    }
  }

  public Parcel newRequestParcel() {
    Parcel obtain = Parcel.obtain();
    // Every request starts with the descriptor, so the receiving stub can check which interface
    // the call is for.
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  @Override
  public final IBinder asBinder() {
    switch(this.type) {
      case 0:
        return this.remote;
      default:
        return this.remote;
    }
  }
}
