/*
 * Binder interface with four callbacks, each receiving one Bundle that may be null.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {

    void onCreate(Bundle arg);

    void onUpdate(Bundle arg);

    void onFinish(Bundle arg);

    void onCancel(Bundle arg);
}
