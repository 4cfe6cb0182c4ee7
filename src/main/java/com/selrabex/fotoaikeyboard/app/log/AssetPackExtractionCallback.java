/*
 * Callback contract for asset pack extraction events. Each event carries Bundles or a status list
 * delivered through an IInterface.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface AssetPackExtractionCallback extends IInterface {

  void onExtractionUpdate(Bundle bundle, Bundle bundle2);

  void onStatusesChanged(ArrayList arrayList);

  void onExtractionStarted(Bundle bundle, Bundle bundle2);

  void onExtractionDone(Bundle bundle);
}
