/*
 * Marker binder interface for the advertising ID service that declares no methods of its own.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
}
