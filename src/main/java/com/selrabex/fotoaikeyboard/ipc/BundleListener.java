/*
 * Binder interface with one callback that takes a Bundle, possibly null.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface {

    void onNotify(Bundle arg);
}
