/*
 * Binder interface that adds nothing beyond IInterface's asBinder.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.IInterface;

public interface AssetPackBinder extends IInterface {
}
