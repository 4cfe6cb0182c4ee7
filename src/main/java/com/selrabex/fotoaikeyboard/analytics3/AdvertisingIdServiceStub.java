/*
 * Binder base type for the advertising ID interface whose only content is a zero flag constant.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.os.Binder;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
