/*
 * Binder interface with one callback that delivers a result Bundle, possibly null.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface SingleBundleCallback extends IInterface {

    void onResult(Bundle result);

}
