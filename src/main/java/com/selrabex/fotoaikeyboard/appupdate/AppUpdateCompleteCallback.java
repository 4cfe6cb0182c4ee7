/*
 * Settles the completion task from the service's result bundle. An error code of 0 completes the
 * task with a null result. Any nonzero code, including -2 when the key is absent, fails it with an
 * InstallException.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.sqlite.PlayCoreLogger;

public final class AppUpdateCompleteCallback extends AppUpdateCallbackStub {
  @Override
  public final void onResult(Bundle bundle) {
    // Calling super first acknowledges and logs the reply before the task is settled.
    super.onResult(bundle);
    int errorCode = bundle.getInt("error.code", -2);
    if (errorCode != 0) {
      // The try variants return false instead of throwing if the task was already settled
      // elsewhere.
      taskSource.trySetException(new com.selrabex.fotoaikeyboard.assetpack.InstallException(bundle.getInt("error.code", -2), 1));
      return;
    }
    taskSource.trySetResult(null);
  }

  public AppUpdateCompleteCallback(KeyboardViewHolder manager, PlayCoreLogger listener, TaskCompletionSource taskSource) {
    super(manager, listener, taskSource);
  }
}
