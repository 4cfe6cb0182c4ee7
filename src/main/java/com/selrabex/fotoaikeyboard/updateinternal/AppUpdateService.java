/*
 * Binder interface of the app update service. It requests update info or starts an update for a
 * package, and each call takes a parameter Bundle and a callback that receives the answer.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.selrabex.fotoaikeyboard.appupdate.AppUpdateCompleteCallback;
import com.selrabex.fotoaikeyboard.appupdate.UpdateInfoCallback;

public interface AppUpdateService extends IInterface {

  void requestUpdateInfo(String packageName, Bundle bundle, UpdateInfoCallback callback) throws RemoteException;

  void startUpdate(String packageName, Bundle bundle, AppUpdateCompleteCallback callback) throws RemoteException;
}
