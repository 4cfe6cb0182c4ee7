/*
 * Callback interface that receives update info or an update result as a Bundle.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

import android.os.Bundle;
import android.os.IInterface;

public interface AppUpdateCallback extends IInterface {

  void onInfo(Bundle bundle);

  void onResult(Bundle bundle);
}
