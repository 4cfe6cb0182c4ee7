/*
 * Client proxy that sends an extraction-done notification to a remote callback binder. It uses
 * transaction code 3 and the descriptor and parcel handling of BinderProxyBase.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends BinderProxyBase {

  public AssetPackExtractionCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 0);
  }

  public final void onExtractionDone(Bundle bundle) throws RemoteException {
    Parcel parcel = newRequestParcel();
    int i = ParcelUtils.NULL_MARKER;
    // The 1 written before the Bundle marks it as non-null, as in the usual AIDL parcel layout. A
    // null bundle throws on the next line.
    parcel.writeInt(1);
    bundle.writeToParcel(parcel, 0);
    transact(3, parcel);
  }
}
